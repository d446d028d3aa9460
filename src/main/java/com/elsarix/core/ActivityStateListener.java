/*
 * An empty onActivityResult gives subclasses a hook to override, so controllers that need no
 * results write nothing.
 */
package com.elsarix.core;

import android.content.Intent;

/**
 * Base for controllers that the extension context tells of the app activity's results; the
 * default ignores them.
 */
public class ActivityStateListener
{
    public void onActivityResult( int requestCode, int resultCode, Intent data )
    {
    }
}
