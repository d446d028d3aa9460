/*
 * Registers foreground dispatch from an options object. Its mimeTypes and urls arrays are copied
 * into ScanOptions and passed to the controller, and the controller's boolean result is returned.
 * When ctx.v is false, nothing is registered and false is returned.
 */
package com.elsarix.extension.nfc.functions;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.core.utils.FREUtils;
import com.elsarix.extension.nfc.NFCContext;
import com.elsarix.extension.nfc.controller.ScanOptions;

public class RegisterForegroundDispatchFunction implements FREFunction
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
                ScanOptions options = new ScanOptions();
                // args[0] must exist and expose both properties. A missing argument or a value
                // that is not an FREArray throws; FREUtils.handleException reports it, and the
                // call returns null instead of false.
                options.mimeTypes = FREUtils.GetObjectAsArrayOfStrings((FREArray) args[0].getProperty("mimeTypes"));
                options.urls = FREUtils.GetObjectAsArrayOfStrings((FREArray) args[0].getProperty("urls"));
                
                result = ctx.controller().registerForegroundDispatch(options);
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
