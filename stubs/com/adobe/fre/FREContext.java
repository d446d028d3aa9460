// Stand-in for the AIR runtime's Java API: an extension context. The status events that the
// runtime would hand to the ActionScript listener are kept here for the host to read.
package com.adobe.fre;

import android.app.Activity;

import com.adobe.air.AndroidActivityWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class FREContext
{
    /** Each event as {code, level}, in the order dispatched. */
    public final List<String[]> events = new ArrayList<String[]>();

    public abstract Map<String, FREFunction> getFunctions();

    public abstract void dispose();

    public Activity getActivity()
    {
        return AndroidActivityWrapper.GetAndroidActivityWrapper().getActivity();
    }

    public void dispatchStatusEventAsync( String code, String level )
    {
        // This adds the event at once; the runtime instead queues it for ActionScript and keeps no
        // list.
        events.add( new String[]{code, level} );
    }
}
