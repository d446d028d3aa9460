/*
 * Wraps the device's default NfcAdapter for an extension context. It reports NFC support and
 * enabled state, opens the NFC settings screen, and turns foreground dispatch on and off so that
 * scanned tags are delivered to NFCActionActivity. Registering builds filters for tag and tech
 * discovery, plus one NDEF filter per MIME type or URL in ScanOptions. It stores those options and
 * sets _isRegistered, and checkRegistrationState re-applies the stored options while that flag is
 * set. Most public methods catch exceptions, report them through Errors and return false.
 */
package com.elsarix.extension.nfc.controller;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.nfc.tech.IsoDep;
import android.nfc.tech.MifareClassic;
import android.nfc.tech.MifareUltralight;
import android.nfc.tech.Ndef;
import android.nfc.tech.NdefFormatable;
import android.nfc.tech.NfcA;
import android.nfc.tech.NfcB;
import android.nfc.tech.NfcBarcode;
import android.nfc.tech.NfcF;
import android.nfc.tech.NfcV;
import android.os.PatternMatcher;
import android.provider.Settings;

import com.elsarix.core.ActivityStateListener;
import com.elsarix.core.utils.IExtensionContext;
import com.elsarix.extension.nfc.activities.NFCActionActivity;
import com.elsarix.extension.nfc.utils.Errors;
import com.elsarix.extension.nfc.utils.Logger;

import java.util.ArrayList;

public class NFCController
        extends ActivityStateListener
{
    public static final String              TAG             = "NFCController";
    /**
     * Supplies the activity for adapter lookup, dispatch and settings; dispose nulls it, after
     * which calls that reach it throw into their catch blocks.
     */
    private             IExtensionContext   _extContext     = null;
    /**
     * Null when the device has no NFC hardware, since getDefaultAdapter returns null then.
     */
    private             NfcAdapter          _adapter        = null;
    /**
     * True from a successful _registerForegroundDispatch until unregisterForegroundDispatch
     * succeeds; blocks double registration.
     */
    private             boolean             _isRegistered   = false;
    /**
     * Last options registered, possibly null; reused by checkRegistrationState to rebuild the same
     * filters.
     */
    private             ScanOptions         _options        = null;


    //
    //      CONSTRUCTOR
    //

    public NFCController( IExtensionContext context )
    {
        this._extContext = context;
        this._isRegistered = false;
        this._adapter = NfcAdapter.getDefaultAdapter( this._extContext.getActivity() );
    }

    public void dispose()
    {
        // Runs before the context is cleared, because disabling dispatch needs its activity.
        this.unregisterForegroundDispatch();
        this._extContext = null;
    }


    public boolean isSupported()
    {
        try
        {
            // True means NFC hardware exists, not that NFC is switched on; isEnabled checks that.
            return (this._adapter != null);
        }
        catch (Exception e)
        {
            Errors.handleException( e );
        }
        return false;
    }

    public boolean openDeviceSettings()
    {
        Logger.d( TAG, "openDeviceSettings()" );

        try
        {
            // If no activity handles this action, startActivity throws and the method returns
            // false without reporting.
            Intent intent = new Intent( Settings.ACTION_NFC_SETTINGS );
            this._extContext.getActivity().startActivity( intent );
            return true;

        }
        catch (Exception e)
        {
        }
        return false;
    }

    public boolean isEnabled()
    {
        Logger.d( TAG, "isEnabled()" );

        try
        {
            if (this._adapter != null)
            {
                // Reads the current user setting each call, so the result can change between
                // calls.
                return this._adapter.isEnabled();
            }
        }
        catch (Exception e)
        {
            Errors.handleException( e );
        }
        return false;
    }


    public void checkStartupData()
    {
        try
        {
            // NFCActionActivity stores an NFC intent here when it arrives while
            // NFCExtension.context is null, then relaunches the main app.
            if (NFCActionActivity.launchIntent != null)
            {
                NFCActionActivity.handleIntent( this._extContext.getActivity(), NFCActionActivity.launchIntent );
                // Cleared after handling so the same scan is not replayed on a later call.
                NFCActionActivity.launchIntent = null;
            }
        }
        catch (Exception e)
        {
            Errors.handleException( e );
        }
    }


    public boolean registerForegroundDispatch( ScanOptions options )
    {
        Logger.d( TAG, "registerForegroundDispatch()" );

        try
        {
            // While registered this returns false and keeps the old options; unregister first to
            // change them.
            if (this._isRegistered == false)
            {
                return this._registerForegroundDispatch( options );
            }
        }
        catch (Exception e)
        {
            Errors.handleException( e );
        }
        return false;
    }

    public boolean unregisterForegroundDispatch()
    {
        Logger.d( TAG, "unregisterForegroundDispatch()" );

        try
        {
            if (this._isRegistered)
            {
                this._adapter.disableForegroundDispatch( this._extContext.getActivity() );
                // Reset only after disabling succeeds; if disabling throws, the flag stays true.
                this._isRegistered = false;
                return true;
            }
        }
        catch (Exception e)
        {
            Errors.handleException( e );
        }
        return false;
    }


    public void checkRegistrationState()
    {
        Logger.d( TAG, "checkRegistrationState()" );

        try
        {
            if (this._isRegistered)
            {
                this._registerForegroundDispatch( this._options );
            }
        }
        catch (Exception e)
        {
            Errors.handleException( e );
        }
    }


    //
    //      INTERNAL METHODS
    //


    private boolean _registerForegroundDispatch( ScanOptions options )
            throws Exception
    {
        // Stored first so checkRegistrationState can rebuild the same filters later.
        this._options = options;

        // Android matches a tag if it supports every tech in any one inner list, so one tech per
        // list matches tags with any of these ten.
        String[][] TECH_LISTS = new String[][]{
                new String[]{NfcA.class.getName()},
                new String[]{NfcB.class.getName()},
                new String[]{NfcF.class.getName()},
                new String[]{NfcV.class.getName()},
                new String[]{Ndef.class.getName()},
                new String[]{NdefFormatable.class.getName()},
                new String[]{NfcBarcode.class.getName()},
                new String[]{MifareClassic.class.getName()},
                new String[]{MifareUltralight.class.getName()},
                new String[]{IsoDep.class.getName()}
        };

        // Scanned tags arrive as an intent to NFCActionActivity, which passes it to handleIntent
        // and finishes.
        Intent intent = new Intent( this._extContext.getActivity(), NFCActionActivity.class );

        PendingIntent launchIntent = PendingIntent.getActivity( this._extContext.getActivity(), 0, intent, 0 );

        IntentFilter techFilter = new IntentFilter( NfcAdapter.ACTION_TECH_DISCOVERED );
        techFilter.addCategory( Intent.CATEGORY_DEFAULT );

        IntentFilter tagFilter = new IntentFilter( NfcAdapter.ACTION_TAG_DISCOVERED );
        tagFilter.addCategory( Intent.CATEGORY_DEFAULT );


        ArrayList<IntentFilter> filtersList = new ArrayList<IntentFilter>();
        // These two filters carry no data constraint, so they accept tags regardless of content.
        filtersList.add( tagFilter );
        filtersList.add( techFilter );
        // With null options only the tag and tech filters are registered.
        if (options != null)
        {
            for (String mime : options.mimeTypes)
            {
                IntentFilter ndefFilter = new IntentFilter( NfcAdapter.ACTION_NDEF_DISCOVERED );
                ndefFilter.addCategory( Intent.CATEGORY_DEFAULT );
                // For example "text/plain" matches NDEF records of that MIME type; a malformed
                // type throws out through the throws clause to the public caller's catch.
                ndefFilter.addDataType( mime );

                filtersList.add( ndefFilter );
            }
            for (String url : options.urls)
            {
                Uri uri = Uri.parse( url );

                IntentFilter ndefFilter = new IntentFilter( NfcAdapter.ACTION_NDEF_DISCOVERED );
                ndefFilter.addCategory( Intent.CATEGORY_DEFAULT );
                ndefFilter.addDataScheme( uri.getScheme() );
                // A null port matches the host on any port.
                ndefFilter.addDataAuthority( uri.getHost(), null );
                // Prefix matching lets a path such as /items also match /items/42.
                ndefFilter.addDataPath( uri.getPath(), PatternMatcher.PATTERN_PREFIX );

                filtersList.add( ndefFilter );
            }
        }

        IntentFilter[] filters = filtersList.toArray(
                new IntentFilter[filtersList.size()]
        );

        this._adapter.enableForegroundDispatch(
                this._extContext.getActivity(),
                launchIntent,
                filters,
                TECH_LISTS
        );
        // Set only after enableForegroundDispatch returns without throwing.
        this._isRegistered = true;

        return true;
    }

}
