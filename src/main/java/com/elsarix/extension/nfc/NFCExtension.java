/*
 * Entry point for the NFC extension: each createContext call builds a new NFCContext and keeps it
 * in the static context field, which dispose clears.
 */
package com.elsarix.extension.nfc;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

/**
	Near Field Communication (NFC) extension
*/
public class NFCExtension implements FREExtension 
{
	static public String ID = "com.elsarix.NFC";
	
	static public NFCContext context = null;
	
	
	//
	// INIT
	//	
	
	
	@Override
	public void initialize() 
	{		
	}

	@Override
	public FREContext createContext(String contextType) 
	{
		context = new NFCContext();
	    return context;
	}

	@Override
	public void dispose() 
	{
		context = null;
	}
}
