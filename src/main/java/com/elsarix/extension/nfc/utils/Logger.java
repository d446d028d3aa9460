/*
 * Thin wrappers over LogUtil that add NFCExtension.ID to every d and i call, so callers pass only
 * a tag, a message and format parameters.
 */
package com.elsarix.extension.nfc.utils;

import com.elsarix.core.utils.LogUtil;
import com.elsarix.extension.nfc.NFCExtension;

public class Logger
{
    
    public static void d( String tag, String message, Object... params )
    {
        LogUtil.d( NFCExtension.ID, tag, message, params );
    }
    

    public static void i( String tag, String message, Object... params )
    {
        LogUtil.i( NFCExtension.ID, tag, message, params );
    }
    
}
