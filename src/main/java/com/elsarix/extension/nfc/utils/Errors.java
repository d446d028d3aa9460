/*
 * Both overloads end in one Log.e call tagged with NFCExtension.ID; the context overload ignores
 * its context and only logs.
 */
package com.elsarix.extension.nfc.utils;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.elsarix.extension.nfc.NFCExtension;

/**
 * Logs the extension's exceptions under NFCExtension.ID; none is rethrown.
 */
public class Errors
{
    public static void handleException( Exception e )
    {
        Log.e( NFCExtension.ID, "exception", e );
    }

    public static void handleException( FREContext context, Exception e )
    {
        handleException( e );
    }
}
