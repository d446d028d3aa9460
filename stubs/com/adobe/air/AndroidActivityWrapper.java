// Stand-in for the AIR runtime's Java API: the wrapper around the AIR app's activity, which the
// host sets, and the listeners that the runtime tells of that activity's results and states.
package com.adobe.air;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class AndroidActivityWrapper
{
    public enum ActivityState
    {
        STARTED, RESTARTED, RESUMED, PAUSED, STOPPED, DESTROYED
    }

    private static final AndroidActivityWrapper _instance = new AndroidActivityWrapper();

    public final List<ActivityResultCallback> resultListeners = new ArrayList<ActivityResultCallback>();
    public final List<StateChangeCallback> stateListeners = new ArrayList<StateChangeCallback>();

    private Activity _activity;

    public static AndroidActivityWrapper GetAndroidActivityWrapper()
    {
        return _instance;
    }

    public Activity getActivity()
    {
        return _activity;
    }

    public void setActivity( Activity activity )
    {
        _activity = activity;
    }

    public void addActivityResultListener( ActivityResultCallback listener )
    {
        resultListeners.add( listener );
    }

    public void removeActivityResultListener( ActivityResultCallback listener )
    {
        resultListeners.remove( listener );
    }

    public void addActivityStateChangeListner( StateChangeCallback listener )
    {
        stateListeners.add( listener );
    }

    public void removeActivityStateChangeListner( StateChangeCallback listener )
    {
        stateListeners.remove( listener );
    }
}
