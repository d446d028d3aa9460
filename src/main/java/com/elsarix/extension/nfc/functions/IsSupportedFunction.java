/*
 * Returns true when Android provides a default NfcAdapter for the context's activity; the adapter
 * is null on devices without NFC. It needs no NFCContext and never reads ctx.v, so it does not
 * depend on the controller.
 */
package com.elsarix.extension.nfc.functions;

import android.nfc.NfcAdapter;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;
import com.elsarix.core.utils.FREUtils;

public class IsSupportedFunction implements FREFunction
{

    @Override
    public FREObject call(FREContext context, FREObject[] args)
    {
        FREObject object = null;
        try
        {
            NfcAdapter adapter = NfcAdapter.getDefaultAdapter( context.getActivity() );
            object = FREObject.newObject(adapter != null);
        }
        catch (FREWrongThreadException e)
        {
            FREUtils.handleException(context, e);
        }
        return object;
    }
    
}
