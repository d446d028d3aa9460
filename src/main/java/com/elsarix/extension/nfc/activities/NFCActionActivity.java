package com.elsarix.extension.nfc.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.os.Parcelable;

import com.elsarix.extension.nfc.NFCExtension;
import com.elsarix.extension.nfc.controller.NFCController;
import com.elsarix.extension.nfc.events.NFCEvent;
import com.elsarix.extension.nfc.utils.Logger;

/**
 * Receives NFC intents, forwards them as extension events, then finishes at once; it only relays.
 */
public class NFCActionActivity
        extends Activity
{
    public static final String TAG = NFCController.class.getSimpleName();

    /**
     * Holds an intent that arrived before the extension context existed;
     * NFCController.checkStartupData replays it and clears it.
     */
    public static Intent launchIntent = null;

    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        Logger.d( TAG, "onCreate()" );

        NFCActionActivity.handleIntent( this, this.getIntent() );

        finish();

    }

    @Override
    protected void onNewIntent( Intent intent )
    {
        super.onNewIntent( intent );

        // Repeat deliveries to an existing instance arrive here instead of onCreate, so both paths
        // relay and finish.
        NFCActionActivity.handleIntent( this, intent );

        finish();
    }

    public static void handleIntent( Context context, Intent intent )
    {
        Logger.d( TAG, "handleIntent( %s )", intent.getAction() );

        Tag tag = intent.getParcelableExtra( NfcAdapter.EXTRA_TAG );
        // This is null for any action but TAG_DISCOVERED and NDEF_DISCOVERED, and for a
        // TECH_DISCOVERED intent that carries no NDEF messages.
        NdefMessage[] msgs = getMessages( intent );
        // With no extension context the intent is stashed rather than dispatched, and replayed
        // once the controller calls checkStartupData.
        if (NFCExtension.context != null)
        {
            if (NfcAdapter.ACTION_TAG_DISCOVERED.equals( intent.getAction() ))
            {
                NFCExtension.context.dispatchEvent( NFCEvent.ACTION_TAG_DISCOVERED,
                                                    NFCEvent.formatForEvent( tag, msgs ) );
            }
            else if (NfcAdapter.ACTION_NDEF_DISCOVERED.equals( intent.getAction() ))
            {
                NFCExtension.context.dispatchEvent( NFCEvent.ACTION_NDEF_DISCOVERED,
                                                    NFCEvent.formatForEvent( tag, msgs ) );
            }
            else if (NfcAdapter.ACTION_TECH_DISCOVERED.equals( intent.getAction() ))
            {
                NFCExtension.context.dispatchEvent( NFCEvent.ACTION_TECH_DISCOVERED,
                                                    NFCEvent.formatForEvent( tag, msgs ) );
            }
        }
        else
        {
            // This is a lauching intent so we need to relaunch the activity to handle this intent
            //
            NFCActionActivity.launchIntent = intent;
            NFCActionActivity.launchMainApplication( context );
        }
    }

    private static void launchMainApplication( Context context )
    {
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage( context.getPackageName() );

        // Bring an already running main activity to the front
        launchIntent.addFlags( Intent.FLAG_ACTIVITY_REORDER_TO_FRONT );
        context.startActivity( launchIntent );
    }

    /**
     * Parse the NDEF message from the intent and return an array of NdefMessages
     *
     * @param intent the NFC intent to read the messages from
     * @return the messages, or null if the intent action carries none
     */
    public static NdefMessage[] getMessages( Intent intent )
    {
        // Parse the intent
        String action = intent.getAction();
        // Any other action, and TECH_DISCOVERED without NDEF messages, returns null.
        if (NfcAdapter.ACTION_TAG_DISCOVERED.equals( action ) || NfcAdapter.ACTION_NDEF_DISCOVERED.equals( action )
                || (NfcAdapter.ACTION_TECH_DISCOVERED.equals( action ) && intent.hasExtra( NfcAdapter.EXTRA_NDEF_MESSAGES )))
        {
            Parcelable[] rawMsgs = intent.getParcelableArrayExtra( NfcAdapter.EXTRA_NDEF_MESSAGES );
            if (rawMsgs != null)
            {
                NdefMessage[] msgs = new NdefMessage[rawMsgs.length];
                for (int i = 0; i < rawMsgs.length; ++i)
                {
                    // Each element is cast on its own, because the extra comes back as a
                    // Parcelable[] that cannot be cast to NdefMessage[] as a whole.
                    msgs[ i ] = (NdefMessage) rawMsgs[ i ];
                }
                return msgs;
            }
            else
            {
                // Unknown tag type
                byte[] empty = new byte[0];
                // A tag with no NDEF data still yields one message holding a single TNF_UNKNOWN
                // record with empty type, id and payload, so these two actions never give null.
                NdefRecord record = new NdefRecord( NdefRecord.TNF_UNKNOWN, empty, empty, empty );
                NdefMessage msg = new NdefMessage( new NdefRecord[]{record} );
                return new NdefMessage[]{msg};
            }
        }
        else
        {
            return null;
        }
    }

}
