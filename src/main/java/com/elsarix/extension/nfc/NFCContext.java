/*
 * Bridges the AIR runtime to Android NFC support: getFunctions maps the names the ActionScript
 * side calls to function objects, and controller() lazily builds the NFCController they share. The
 * constructor registers this context with the activity wrapper, so activity results reach the
 * controller, and dispose undoes that registration. Status events go back to ActionScript through
 * dispatchEvent.
 */
package com.elsarix.extension.nfc;

import android.content.Intent;
import android.content.res.Configuration;

import com.adobe.air.ActivityResultCallback;
import com.adobe.air.AndroidActivityWrapper;
import com.adobe.air.StateChangeCallback;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.elsarix.core.utils.IExtensionContext;
import com.elsarix.extension.nfc.controller.NFCController;
import com.elsarix.extension.nfc.functions.CheckRegistrationStateFunction;
import com.elsarix.extension.nfc.functions.CheckStartupDataFunction;
import com.elsarix.extension.nfc.functions.ImplementationFunction;
import com.elsarix.extension.nfc.functions.IsEnabledFunction;
import com.elsarix.extension.nfc.functions.IsSupportedFunction;
import com.elsarix.extension.nfc.functions.OpenDeviceSettingsFunction;
import com.elsarix.extension.nfc.functions.RegisterForegroundDispatchFunction;
import com.elsarix.extension.nfc.functions.UnregisterForegroundDispatchFunction;
import com.elsarix.extension.nfc.functions.VersionFunction;

import java.util.HashMap;
import java.util.Map;

public class NFCContext  extends FREContext implements IExtensionContext, ActivityResultCallback,StateChangeCallback
{
	static public final String VERSION = "1.0";
	static public final String TAG = "NFCContext";
	static public final String IMPLEMENTATION 	= "Android";
	
	public boolean v = true;
	
	
	/**
	 * Stays null until controller() is first called, and is reset to null by dispose.
	 */
	private NFCController _controller = null;
	private AndroidActivityWrapper _aaw;
	
	
	//  INIT
	
	public NFCContext()
	{
		super();
		
		_aaw = AndroidActivityWrapper.GetAndroidActivityWrapper();
		// Both listeners are registered here and removed only in dispose, so each context must be
		// disposed to stop receiving callbacks.
		_aaw.addActivityResultListener(this);
		_aaw.addActivityStateChangeListner(this);
	}
	
	
	@Override
	public void dispose() 
	{
		// The controller is released before the listeners are removed. The null checks make a
		// second dispose call do nothing.
		if (_controller != null)
		{
			
			_controller.dispose();
			_controller = null;
		}
		
		if ( _aaw != null )
		{
			_aaw.removeActivityResultListener(this);
			_aaw.removeActivityStateChangeListner(this);
			_aaw = null;
		}
	}

	
	
	@Override
	public Map<String, FREFunction> getFunctions() 
	{
		// A new map is built on each call. Its keys are the exact names the ActionScript side
		// calls, so renaming a key breaks that caller.
		Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();
		
		// Managing functions
		//
		functionMap.put( "isSupported", 					new IsSupportedFunction() );
		functionMap.put( "version", 						new VersionFunction() );
		functionMap.put( "implementation",					new ImplementationFunction() );
		
		functionMap.put( "openDeviceSettings", 				new OpenDeviceSettingsFunction() );
		functionMap.put( "isEnabled", 						new IsEnabledFunction() );
		functionMap.put( "registerForegroundDispatch", 		new RegisterForegroundDispatchFunction() );
		functionMap.put( "unregisterForegroundDispatch",	new UnregisterForegroundDispatchFunction() );
		
		functionMap.put( "checkStartupData", 				new CheckStartupDataFunction() );
		functionMap.put( "checkRegistrationState", 			new CheckRegistrationStateFunction() );
				
		
		return functionMap;
	}
	
	
	//
	// Called when the Android Activity changes configuration.
	//
	@Override
	public void onConfigurationChanged( Configuration newConfig )
	{
	}
	





	// ADOBE AIR
	
	
	@Override
	public void onActivityStateChanged(AndroidActivityWrapper.ActivityState state) 
	{
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Results that arrive before controller() has created a controller are dropped.
		if ( _controller != null )
		{
			_controller.onActivityResult(requestCode, resultCode, data);
		}
	}

    //
    //  CONTROLLER
    //
    
    public NFCController controller()
    {
    	// The controller is created on first use and reused until dispose clears it, so each later
    	// call returns the same instance.
    	if ( _controller == null )
    	{ 
    		_controller = new NFCController(this);
    	}
    	return _controller;
    }
    
    
    @Override
    public void dispatchEvent( String eventCode, String eventLevel )
    {
    	try
    	{
    		// Any exception from dispatching is swallowed, so a failed event never propagates to
    		// the caller.
    		dispatchStatusEventAsync( eventCode, eventLevel );
    	}
    	catch (Exception e)
    	{
    		
    	}
    }

}
