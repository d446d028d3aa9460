/*
 * Turns a discovered NFC tag and its NDEF messages into a JSON string, with NdefUtil rendering
 * ids, types, TNFs and payloads as text. formatForEvent is the entry point: it calls
 * tagToJSONObject for the tag and ndefMessageToJSONObject once per message, and falls back to an
 * empty object if any step throws.
 */
package com.elsarix.extension.nfc.events;

import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.Tag;

import com.elsarix.extension.nfc.controller.NdefUtil;

import org.json.JSONArray;
import org.json.JSONObject;


public class NFCEvent
{
    public static final String TAG = "NFCEvent";

    public static String ACTION_NDEF_DISCOVERED = "action.NDEF_DISCOVERED";
    public static String ACTION_TAG_DISCOVERED = "action.TAG_DISCOVERED";
    public static String ACTION_TECH_DISCOVERED = "action.TECH_DISCOVERED";

    
    
    
    /**
     * Either argument may be null, and its key is then left out. Null for both gives "{}", and an
     * empty message array gives "messages":[].
     */
    public static String formatForEvent( Tag tag, NdefMessage[] msgs )
    {
        try
        {
            JSONObject jmain = new JSONObject();
            
            if (tag != null) {
                jmain.put("tag", tagToJSONObject(tag));
            }
            
            if (msgs != null)
            {
                JSONArray jmessages = new JSONArray();
                
                for( int i = 0; i < msgs.length; i++ )
                {
                    jmessages.put( ndefMessageToJSONObject(msgs[i]) );
                }
                
                jmain.put("messages", jmessages);
            }
            
            
            return jmain.toString();
        }
        catch (Exception e)
        {
        }
        
        // Reached only when a put or a conversion throws, so any partly built object is dropped.
        return "{}";
    }
    
    
    
    /**
     * Produces {"id":..., "techlist":[...]}, with tech class names in the order getTechList
     * returns them. A null tag throws here, which is why formatForEvent checks for null first.
     */
    public static JSONObject tagToJSONObject(Tag tag)
            throws Exception
    {
        JSONArray jtypes = new JSONArray();
        for (int i = 0; i < tag.getTechList().length; i++)
        {
            jtypes.put(tag.getTechList()[i]);
        }
        
        JSONObject jtag = new JSONObject();
        jtag.put("id", NdefUtil.byteDataToString(tag.getId()));
        jtag.put("techlist", jtypes );
        
        return jtag;
    }
    
    
    
    /**
     * Each record becomes one object in "records", in record order, with its id, type, tnf and
     * payload rendered as strings.
     */
    public static JSONObject ndefMessageToJSONObject( NdefMessage msg )
        throws Exception
    {
        JSONArray jrecords = new JSONArray();
        
        for( int i = 0; i < msg.getRecords().length; i++ )
        {
            NdefRecord entry = msg.getRecords()[i];

            JSONObject jrecord = new JSONObject();
            jrecord.put("id", NdefUtil.byteDataToString( entry.getId() ));
            jrecord.put("type", NdefUtil.recordTypeToString( entry.getType(), entry.getTnf() ));
            jrecord.put("tnf", NdefUtil.recordTnfToString(entry.getTnf()));
            jrecord.put("payload", NdefUtil.recordPayloadToString( entry.getPayload() ));
            // org.json removes a key whose value is null, so records without a URI or MIME type
            // have no "url" or "mimeType" key rather than a null value.
            jrecord.put("url", entry.toUri());
            jrecord.put("mimeType", entry.toMimeType());
            
            jrecords.put(jrecord);
        }
        
        JSONObject jout = new JSONObject();
        jout.put("records", jrecords);
        
        return jout;
    }
    

    
    
}
