/*
 * Helpers for native functions: one logs a caught exception together with the context it came
 * from, and one copies an ActionScript array of strings into a Java array.
 */
package com.elsarix.core.utils;

import android.util.Log;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREContext;

public class FREUtils
{
    public static final String TAG = "FREUtils";

    /**
     * Logs an exception from a native function; the function then returns its result as it is.
     */
    public static void handleException( FREContext context, Exception e )
    {
        Log.e( TAG, "exception in " + context, e );
    }

    /**
     * Each element's string, in order.
     */
    public static String[] GetObjectAsArrayOfStrings( FREArray array )
    {
        // The long length is narrowed to int, and an empty array gives an empty result.
        String[] strings = new String[(int) array.getLength()];
        for (int i = 0; i < strings.length; i++)
        {
            strings[ i ] = array.getObjectAt( i ).getAsString();
        }
        return strings;
    }
}
