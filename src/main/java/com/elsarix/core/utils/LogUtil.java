/*
 * Wraps Log.d and Log.i, using the extension id as Android's log tag.
 */
package com.elsarix.core.utils;

import android.util.Log;

/**
 * Logs under the extension's id, the message formatted with its params and led by the tag.
 */
public class LogUtil
{
    public static void d( String extensionId, String tag, String message, Object... params )
    {
        Log.d( extensionId, format( tag, message, params ) );
    }

    public static void i( String extensionId, String tag, String message, Object... params )
    {
        Log.i( extensionId, format( tag, message, params ) );
    }

    private static String format( String tag, String message, Object... params )
    {
        // Example: tag "NFC", message "id %s" and param "04" give "NFC::id 04"; a specifier
        // without a matching param makes String.format throw.
        return tag + "::" + String.format( message, params );
    }
}
