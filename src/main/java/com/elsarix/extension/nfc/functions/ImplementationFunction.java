/*
 * Returns NFCContext.IMPLEMENTATION as an FREObject without touching the controller. If the call
 * is made off the runtime thread, the error goes to FREUtils.handleException and null is returned.
 */
package com.elsarix.extension.nfc.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;
import com.elsarix.core.utils.FREUtils;
import com.elsarix.extension.nfc.NFCContext;

public class ImplementationFunction implements FREFunction
{

    @Override
    public FREObject call(FREContext context, FREObject[] args)
    {
        FREObject object = null;
        try
        {
            object = FREObject.newObject(NFCContext.IMPLEMENTATION);
        }
        catch (FREWrongThreadException e)
        {
            FREUtils.handleException(context, e);
        }
        return object;
    }
    
}
