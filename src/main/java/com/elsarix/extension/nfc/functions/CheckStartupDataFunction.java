/*
 * Bridge function that asks the controller to check startup data, but only when ctx.v is true. It
 * always returns null and passes any exception, including a failed cast to NFCContext, to
 * Errors.handleException.
 */
package com.elsarix.extension.nfc.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.extension.nfc.NFCContext;
import com.elsarix.extension.nfc.utils.Errors;

public class CheckStartupDataFunction implements FREFunction
{

    @Override
    public FREObject call(FREContext context, FREObject[] args)
    {
        try
        {
            NFCContext ctx = (NFCContext) context;
            if (ctx.v)
            {
                ctx.controller().checkStartupData();
            }
        }
        catch (Exception e)
        {
            Errors.handleException(context, e);
        }
        return null;
    }
    
}
