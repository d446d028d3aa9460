/*
 * Each test builds a fresh extension and context in setUp over Robolectric's NFC adapter. It then
 * calls functions by name as ActionScript would and checks results, the shadow adapter's state,
 * started activities and the context's events list. The first group checks each function and the
 * path from tag to event. The second pins the rules beneath them: rejected options, event JSON for
 * empty and URI records, and the calls with v set false. The wrapper and
 * NFCActionActivity.launchIntent are static, so tearDown must release both.
 */
package com.elsarix.extension.nfc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;
import android.os.PatternMatcher;
import android.provider.Settings;

import com.adobe.air.AndroidActivityWrapper;
import com.adobe.fre.FREArray;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.extension.nfc.activities.NFCActionActivity;
import com.elsarix.extension.nfc.events.NFCEvent;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNfcAdapter;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

/**
 * The extension as the AIR runtime joins it: NFCExtension creates the context, functions are
 * called by name, and NFC intents reach NFCActionActivity. The device is Robolectric's.
 */
@RunWith(RobolectricTestRunner.class)
public class NFCExtensionTest
{
    /**
     * There is one instance for the whole JVM, so its activity and listener lists carry over
     * between tests unless dispose removes the context.
     */
    private final AndroidActivityWrapper wrapper = AndroidActivityWrapper.GetAndroidActivityWrapper();
    private Activity activity;
    private NFCExtension extension;
    /**
     * The field is typed as NFCContext so nothingHappensWhileSwitchedOff can set v.
     */
    private NFCContext context;

    /**
     * The order matters: hardware must exist before the adapter is fetched and switched on, and
     * the wrapper needs the activity before any function asks the context for it.
     */
    @Before
    public void setUp()
    {
        ShadowNfcAdapter.setNfcHardwareExists( true );
        activity = Robolectric.buildActivity( Activity.class ).setup().get();
        shadowOf( activity.getPackageManager() ).setSystemFeature( PackageManager.FEATURE_NFC, true );
        wrapper.setActivity( activity );
        adapter().setEnabled( true );
        extension = new NFCExtension();
        extension.initialize();
        context = (NFCContext) extension.createContext( "" );
    }

    @After
    public void tearDown()
    {
        context.dispose();
        extension.dispose();
        // launchIntent is static and outlives the test; clearing it keeps one test's scan from
        // reaching another test's checkStartupData.
        NFCActionActivity.launchIntent = null;
    }

    private ShadowNfcAdapter adapter()
    {
        return shadowOf( NfcAdapter.getDefaultAdapter( activity ) );
    }

    private FREObject call( String name, FREObject... args )
    {
        return context.getFunctions().get( name ).call( context, args );
    }

    /**
     * mimeTypes and urls become FREArray properties, the shape registerForegroundDispatch reads;
     * either may be empty, as when no urls are passed.
     */
    private FREObject options( String[] mimeTypes, String... urls ) throws Exception
    {
        FREObject options = new FREObject();
        options.setProperty( "mimeTypes", FREArray.newArray( mimeTypes ) );
        options.setProperty( "urls", FREArray.newArray( urls ) );
        return options;
    }

    private FREObject register() throws Exception
    {
        // One MIME type and one URL prefix, which give the four filters checked in
        // registerForegroundDispatch().
        return call( "registerForegroundDispatch",
                     options( new String[]{"text/plain"}, "https://example.com/tags" ) );
    }

    private static Tag tag()
    {
        // The id bytes 04 A1 0F show in events as "04A10F", and the two technologies give a
        // techlist with two entries.
        return Tag.createMockTag( new byte[]{0x04, (byte) 0xA1, 0x0F},
                                  new int[]{TagTechnology.NFC_A, TagTechnology.NDEF},
                                  new Bundle[]{new Bundle(), new Bundle()}, 0 );
    }

    private static Intent nfcIntent( String action, NdefMessage... msgs )
    {
        Intent intent = new Intent( action ).putExtra( NfcAdapter.EXTRA_TAG, tag() );
        // Without messages, the EXTRA_NDEF_MESSAGES extra is left out entirely, as for a tag with
        // no NDEF data.
        if (msgs.length > 0)
        {
            intent.putExtra( NfcAdapter.EXTRA_NDEF_MESSAGES, msgs );
        }
        return intent;
    }

    // ----- the jobs

    @Test
    public void loadAndUnload()
    {
        // The extension keeps the created context in a static field, which must be the same object
        // it handed back.
        assertSame( context, NFCExtension.context );
        Map<String, FREFunction> functions = context.getFunctions();
        assertEquals( new HashSet<String>( Arrays.asList(
                "isSupported", "version", "implementation", "isEnabled", "openDeviceSettings",
                "registerForegroundDispatch", "unregisterForegroundDispatch",
                "checkRegistrationState", "checkStartupData" ) ), functions.keySet() );
        for (Map.Entry<String, FREFunction> entry : functions.entrySet())
        {
            String name = entry.getKey();
            // Each class is named after its key: checkStartupData, for example, maps to
            // CheckStartupDataFunction.
            assertEquals( Character.toUpperCase( name.charAt( 0 ) ) + name.substring( 1 ) + "Function",
                          entry.getValue().getClass().getSimpleName() );
        }
        // Creating the context registers it with the wrapper for results and state changes, and
        // both disposals must undo that.
        assertTrue( wrapper.resultListeners.contains( context ) );
        assertTrue( wrapper.stateListeners.contains( context ) );

        context.dispose();
        extension.dispose();
        assertFalse( wrapper.resultListeners.contains( context ) );
        assertFalse( wrapper.stateListeners.contains( context ) );
        assertNull( NFCExtension.context );
    }

    @Test
    public void isSupportedFollowsTheHardware()
    {
        // The same context answers differently once the hardware is gone, so the check is expected
        // to read the hardware on every call.
        assertTrue( call( "isSupported" ).getAsBool() );
        ShadowNfcAdapter.setNfcHardwareExists( false );
        assertFalse( call( "isSupported" ).getAsBool() );
    }

    @Test
    public void versionAndImplementation()
    {
        assertEquals( "1.0", call( "version" ).getAsString() );
        assertEquals( "Android", call( "implementation" ).getAsString() );
    }

    @Test
    public void isEnabledFollowsTheAdapter()
    {
        assertTrue( call( "isEnabled" ).getAsBool() );
        adapter().setEnabled( false );
        assertFalse( call( "isEnabled" ).getAsBool() );

        // A fresh context is created while hardware still exists; removing the hardware afterwards
        // must still give a Boolean false, not an exception or null.
        context.dispose();
        context = (NFCContext) extension.createContext( "" );
        ShadowNfcAdapter.setNfcHardwareExists( false );
        assertFalse( call( "isEnabled" ).getAsBool() );
    }

    @Test
    public void openDeviceSettingsStartsTheNfcSettings()
    {
        call( "openDeviceSettings" );
        assertEquals( Settings.ACTION_NFC_SETTINGS, shadowOf( activity ).getNextStartedActivity().getAction() );
    }

    @Test
    public void registerForegroundDispatch() throws Exception
    {
        assertTrue( register().getAsBool() );

        ShadowNfcAdapter adapter = adapter();
        // The dispatch is tied to the wrapper's activity, and its pending intent targets
        // NFCActionActivity.
        assertSame( activity, adapter.getEnabledActivity() );
        assertEquals( NFCActionActivity.class.getName(),
                      shadowOf( adapter.getIntent() ).getSavedIntent().getComponent().getClassName() );
        IntentFilter[] filters = adapter.getFilters();
        // The filters come in order: TAG, TECH, NDEF for the MIME type, then NDEF for the URL.
        assertEquals( 4, filters.length );
        assertEquals( NfcAdapter.ACTION_TAG_DISCOVERED, filters[ 0 ].getAction( 0 ) );
        assertEquals( NfcAdapter.ACTION_TECH_DISCOVERED, filters[ 1 ].getAction( 0 ) );
        assertEquals( NfcAdapter.ACTION_NDEF_DISCOVERED, filters[ 2 ].getAction( 0 ) );
        assertEquals( "text/plain", filters[ 2 ].getDataType( 0 ) );
        assertEquals( NfcAdapter.ACTION_NDEF_DISCOVERED, filters[ 3 ].getAction( 0 ) );
        assertEquals( "https", filters[ 3 ].getDataScheme( 0 ) );
        assertEquals( "example.com", filters[ 3 ].getDataAuthority( 0 ).getHost() );
        PatternMatcher path = filters[ 3 ].getDataPath( 0 );
        assertEquals( "/tags", path.getPath() );
        assertEquals( PatternMatcher.PATTERN_PREFIX, path.getType() );
        // The ten tech lists do not come from the options, which hold none.
        assertEquals( 10, adapter.getTechLists().length );
    }

    @Test
    public void unregisterForegroundDispatch() throws Exception
    {
        register();
        assertTrue( call( "unregisterForegroundDispatch" ).getAsBool() );
        // Unregistering disables dispatch on the same activity, and a later register answers true
        // again, so the registered state is cleared.
        assertSame( activity, adapter().getDisabledActivity() );
        assertTrue( register().getAsBool() );
    }

    @Test
    public void checkRegistrationStateEnablesTheDispatchAgain() throws Exception
    {
        call( "checkRegistrationState" );
        // Without an earlier register, the check enables nothing.
        assertNull( adapter().getEnabledActivity() );

        register();
        IntentFilter[] first = adapter().getFilters();
        call( "checkRegistrationState" );
        IntentFilter[] again = adapter().getFilters();
        // A new array with the same filters shows that the check enables dispatch again from the
        // options it kept, rather than leaving it as it was.
        assertNotSame( first, again );
        assertEquals( 4, again.length );
        assertEquals( "text/plain", again[ 2 ].getDataType( 0 ) );
    }

    @Test
    public void scannedTagsBecomeStatusEvents() throws Exception
    {
        NdefMessage msg = new NdefMessage( NdefRecord.createMime( "text/plain", "hello".getBytes() ) );
        String[][] actions = {
                {NfcAdapter.ACTION_NDEF_DISCOVERED, NFCEvent.ACTION_NDEF_DISCOVERED},
                {NfcAdapter.ACTION_TAG_DISCOVERED, NFCEvent.ACTION_TAG_DISCOVERED},
                {NfcAdapter.ACTION_TECH_DISCOVERED, NFCEvent.ACTION_TECH_DISCOVERED}
        };
        for (int i = 0; i < actions.length; i++)
        {
            Activity relay = Robolectric.buildActivity( NFCActionActivity.class,
                                                        nfcIntent( actions[ i ][ 0 ], msg ) ).setup().get();
            // The relay finishes itself at once after handing on the intent.
            assertTrue( relay.isFinishing() );
            // Events accumulate in one list, so after scan i there are i + 1.
            assertEquals( i + 1, context.events.size() );
            assertEquals( actions[ i ][ 1 ], context.events.get( i )[ 0 ] );

            JSONObject level = new JSONObject( context.events.get( i )[ 1 ] );
            assertEquals( "04A10F", level.getJSONObject( "tag" ).getString( "id" ) );
            assertEquals( "[\"android.nfc.tech.NfcA\",\"android.nfc.tech.Ndef\"]",
                          level.getJSONObject( "tag" ).getJSONArray( "techlist" ).toString() );
            assertEquals( "hello", level.getJSONArray( "messages" ).getJSONObject( 0 ).getJSONArray( "records" )
                    .getJSONObject( 0 ).getString( "payload" ) );
        }
        // createMime gives TNF_MIME_MEDIA, with the MIME type as the record type.
        JSONObject record = new JSONObject( context.events.get( 0 )[ 1 ] ).getJSONArray( "messages" )
                .getJSONObject( 0 ).getJSONArray( "records" ).getJSONObject( 0 );
        assertEquals( "TNF_MIME_MEDIA", record.getString( "tnf" ) );
        assertEquals( "text/plain", record.getString( "type" ) );
        assertEquals( "text/plain", record.getString( "mimeType" ) );
        assertEquals( "hello", record.getString( "payload" ) );
    }

    @Test
    public void aTagStartsTheAppAndIsDispatchedOnceAtStartup() throws Exception
    {
        // Disposing both leaves no context, as when the app is not running.
        context.dispose();
        extension.dispose();
        PackageManager pm = activity.getPackageManager();
        ComponentName app = new ComponentName( activity.getPackageName(), "air.app.AppEntry" );
        shadowOf( pm ).addActivityIfNotPresent( app );
        IntentFilter launcher = new IntentFilter( Intent.ACTION_MAIN );
        launcher.addCategory( Intent.CATEGORY_LAUNCHER );
        // Registers the app's launcher so the relay has an activity to start.
        shadowOf( pm ).addIntentFilterForActivity( app, launcher );

        // Android picks the activity for the tag as it does on a device: through the manifest
        Intent intent = nfcIntent( NfcAdapter.ACTION_TECH_DISCOVERED ).setPackage( activity.getPackageName() );
        // The relay is resolved from the manifest's filters rather than named directly, so this
        // fails if its manifest entry changes.
        String relay = pm.resolveActivity( intent, 0 ).activityInfo.name;
        Robolectric.buildActivity( Class.forName( relay ).asSubclass( Activity.class ), intent ).setup();

        // With no context, the intent is kept in the static launchIntent and the app is started
        // instead.
        assertEquals( NfcAdapter.ACTION_TECH_DISCOVERED, NFCActionActivity.launchIntent.getAction() );
        assertEquals( app, shadowOf( activity ).getNextStartedActivity().getComponent() );

        context = (NFCContext) extension.createContext( "" );
        call( "checkStartupData" );
        call( "checkStartupData" );
        // The second checkStartupData finds nothing, so the held scan is delivered once.
        assertEquals( 1, context.events.size() );
        assertEquals( NFCEvent.ACTION_TECH_DISCOVERED, context.events.get( 0 )[ 0 ] );
    }

    // ----- the rules the jobs rest on

    @Test
    public void harmlessMistakesInRegistering() throws Exception
    {
        // "text" has no slash, which IntentFilter rejects as malformed; the call answers false and
        // leaves dispatch off.
        assertFalse( call( "registerForegroundDispatch", options( new String[]{"text"} ) ).getAsBool() );
        assertNull( adapter().getEnabledActivity() );
        // No arguments at all gives null rather than a boolean.
        assertNull( call( "registerForegroundDispatch" ) );
        assertTrue( register().getAsBool() );
        // A second register while already registered answers false.
        assertFalse( register().getAsBool() );
    }

    @Test
    public void eventJsonOfATagWithoutNdefData() throws Exception
    {
        Robolectric.buildActivity( NFCActionActivity.class, nfcIntent( NfcAdapter.ACTION_TAG_DISCOVERED ) ).setup();

        JSONArray records = new JSONObject( context.events.get( 0 )[ 1 ] ).getJSONArray( "messages" )
                .getJSONObject( 0 ).getJSONArray( "records" );
        // A tag without NDEF messages still yields one message with one TNF_UNKNOWN record whose
        // id, type and payload are empty strings.
        assertEquals( 1, records.length() );
        JSONObject record = records.getJSONObject( 0 );
        assertEquals( "TNF_UNKNOWN", record.getString( "tnf" ) );
        assertEquals( "", record.getString( "id" ) );
        assertEquals( "", record.getString( "type" ) );
        assertEquals( "", record.getString( "payload" ) );
        assertFalse( record.has( "url" ) );
        assertFalse( record.has( "mimeType" ) );
    }

    @Test
    public void eventJsonOfAUriRecord() throws Exception
    {
        NdefMessage msg = new NdefMessage( NdefRecord.createUri( "https://example.com/tags/1" ) );
        // formatForEvent accepts a null tag.
        JSONObject record = new JSONObject( NFCEvent.formatForEvent( null, new NdefMessage[]{msg} ) )
                .getJSONArray( "messages" ).getJSONObject( 0 ).getJSONArray( "records" ).getJSONObject( 0 );
        assertEquals( "TNF_WELL_KNOWN", record.getString( "tnf" ) );
        assertEquals( "RTD_URI", record.getString( "type" ) );
        assertEquals( "https://example.com/tags/1", record.getString( "url" ) );
        assertFalse( record.has( "mimeType" ) );
    }

    @Test
    public void nothingHappensWhileSwitchedOff() throws Exception
    {
        NFCActionActivity.launchIntent = nfcIntent( NfcAdapter.ACTION_TAG_DISCOVERED );
        // launchIntent is preset so checkStartupData would have a scan to deliver; with v false,
        // each call below is expected to do nothing.
        context.v = false;

        assertFalse( call( "isEnabled" ).getAsBool() );
        assertFalse( register().getAsBool() );
        assertFalse( call( "unregisterForegroundDispatch" ).getAsBool() );
        call( "checkRegistrationState" );
        call( "openDeviceSettings" );
        call( "checkStartupData" );

        assertNull( adapter().getEnabledActivity() );
        assertNull( shadowOf( activity ).getNextStartedActivity() );
        assertTrue( context.events.isEmpty() );
    }
}
