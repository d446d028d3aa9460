/*
 * Returns NFCContext.VERSION wrapped as an FREObject, without reading any controller state. An
 * FREWrongThreadException is reported through FREUtils.handleException, and the caller then
 * receives null.
 */
package com.elsarix.extension.nfc.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;
import com.elsarix.core.utils.FREUtils;
import com.elsarix.extension.nfc.NFCContext;

public class VersionFunction implements FREFunction
{

	@Override
	public FREObject call(FREContext context, FREObject[] args)
	{
		FREObject object = null;
		try
		{
			object = FREObject.newObject( NFCContext.VERSION );
		}
		catch (FREWrongThreadException e)
		{
			FREUtils.handleException( context, e );
		}
		return object;
	}
	
} // End VersionFunction
