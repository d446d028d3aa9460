/*
 * Reports whether NFC is enabled. When ctx.v is false it answers false without calling the
 * controller. Any exception is handed to FREUtils.handleException, and the caller then gets null
 * rather than false.
 */
package com.elsarix.extension.nfc.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.core.utils.FREUtils;
import com.elsarix.extension.nfc.NFCContext;

public class IsEnabledFunction implements FREFunction
{

    @Override
    public FREObject call(FREContext context, FREObject[] args)
    {
        FREObject object = null;
        try
        {
            NFCContext ctx = (NFCContext) context;
            object = FREObject.newObject( ctx.v ? ctx.controller().isEnabled() : false );
        }
        catch (Exception e)
        {
            FREUtils.handleException(context, e);
        }
        return object;
    }
    
}
