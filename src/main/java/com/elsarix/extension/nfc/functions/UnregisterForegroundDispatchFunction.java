/*
 * Undoes foreground dispatch through the controller and returns its boolean result. When ctx.v is
 * false the controller is not called and the result stays false. If anything throws,
 * FREUtils.handleException reports it and null is returned rather than false.
 */
package com.elsarix.extension.nfc.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.core.utils.FREUtils;
import com.elsarix.extension.nfc.NFCContext;

public class UnregisterForegroundDispatchFunction implements FREFunction
{

    @Override
    public FREObject call(FREContext context, FREObject[] args)
    {
        FREObject object = null;
        boolean result = false;
        try
        {
            NFCContext ctx = (NFCContext) context;
            if (ctx.v)
            {
                result = ctx.controller().unregisterForegroundDispatch();
            }
            object = FREObject.newObject(result);
        }
        catch (Exception e)
        {
            FREUtils.handleException(context, e);
        }
        return object;
    }
    
}
