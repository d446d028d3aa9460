/*
 * Controllers written against this interface can reach the activity and send code and level pairs
 * without naming the runtime's FREContext.
 */
package com.elsarix.core.utils;

import android.app.Activity;

/**
 * What an extension's controllers need of its context: the app's activity and a way to send
 * status events to the runtime.
 */
public interface IExtensionContext
{
    Activity getActivity();

    void dispatchEvent( String eventCode, String eventLevel );
}
