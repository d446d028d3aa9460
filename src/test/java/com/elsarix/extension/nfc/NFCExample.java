/*
 * Sets up Robolectric's NFC hardware and the AIR wrapper's activity, then drives the extension
 * only through its function table and NFCActionActivity. The order matters: registering comes
 * before checkRegistrationState and unregistering, and the first tag arrives while a context
 * exists. The second tag arrives after disposal, so it waits for checkStartupData on a fresh
 * context.
 */
package com.elsarix.extension.nfc;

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

import com.adobe.air.AndroidActivityWrapper;
import com.adobe.fre.FREArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;
import com.elsarix.extension.nfc.activities.NFCActionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNfcAdapter;

import java.util.LinkedList;

/**
 * The AIR app's part, on a Robolectric device: loads the extension, calls its functions by name
 * and scans two tags, printing what reaches the app. Run: mvn -q test -Dtest=NFCExample
 */
@RunWith(RobolectricTestRunner.class)
public class NFCExample
{
    @Test
    public void run() throws Exception
    {
        // A device with NFC hardware, switched on, and the AIR app's activity and launcher
        Activity app = Robolectric.buildActivity( Activity.class ).setup().get();
        PackageManager pm = app.getPackageManager();
        shadowOf( pm ).setSystemFeature( PackageManager.FEATURE_NFC, true );
        // This must come before getDefaultAdapter on the next line, which needs hardware to hand
        // back an adapter that can be switched on.
        ShadowNfcAdapter.setNfcHardwareExists( true );
        shadowOf( NfcAdapter.getDefaultAdapter( app ) ).setEnabled( true );
        // FREContext.getActivity reads this wrapper, so every context created below works on this
        // activity.
        AndroidActivityWrapper.GetAndroidActivityWrapper().setActivity( app );
        // Registers a launcher entry the package manager can resolve, so the relay can start the
        // app while no context is running.
        ComponentName launcher = new ComponentName( app.getPackageName(), "air.app.AppEntry" );
        shadowOf( pm ).addActivityIfNotPresent( launcher );
        IntentFilter main = new IntentFilter( Intent.ACTION_MAIN );
        main.addCategory( Intent.CATEGORY_LAUNCHER );
        shadowOf( pm ).addIntentFilterForActivity( launcher, main );

        NFCExtension extension = new NFCExtension();
        extension.initialize();
        FREContext context = extension.createContext( "" );

        // Every function below gets this same object as its only argument;
        // registerForegroundDispatch reads mimeTypes and urls from it.
        FREObject options = new FREObject();
        options.setProperty( "mimeTypes", FREArray.newArray( "application/vnd.example.card" ) );
        options.setProperty( "urls", FREArray.newArray( "https://example.com/cards" ) );
        String[] names = {"isSupported", "version", "implementation", "isEnabled", "registerForegroundDispatch",
                "openDeviceSettings", "checkRegistrationState", "unregisterForegroundDispatch"};
        for (String name : names)
        {
            FREObject result = context.getFunctions().get( name ).call( context, new FREObject[]{options} );
            // A null result prints as null before getAsBool can unbox it; version and
            // implementation answer strings, the rest booleans.
            String text = result == null ? "null"
                    : name.equals( "version" ) || name.equals( "implementation" ) ? result.getAsString()
                    : String.valueOf( result.getAsBool() );
            System.out.println( name + " -> " + text );
        }

        // A tag with two records is scanned while the app runs
        NdefMessage msg = new NdefMessage( NdefRecord.createMime( "application/vnd.example.card", "card 7".getBytes() ),
                                           NdefRecord.createUri( "https://example.com/cards/7" ) );
        // The cast is needed because 0xC3 is above 127; the id reaches the event as "045AC301".
        Tag first = Tag.createMockTag( new byte[]{0x04, 0x5A, (byte) 0xC3, 0x01}, new int[]{TagTechnology.NFC_A, TagTechnology.NDEF},
                                       new Bundle[]{new Bundle(), new Bundle()}, 0 );
        // Building and setting up the relay delivers the scan as Android would; with a context
        // alive, the event lands in its list at once.
        Robolectric.buildActivity( NFCActionActivity.class, new Intent( NfcAdapter.ACTION_NDEF_DISCOVERED )
                .putExtra( NfcAdapter.EXTRA_TAG, first ).putExtra( NfcAdapter.EXTRA_NDEF_MESSAGES, new NdefMessage[]{msg} ) ).setup();
        printEvents( context );

        // The app is closed; a second tag starts it
        context.dispose();
        extension.dispose();
        Tag second = Tag.createMockTag( new byte[]{0x08, 0x11, 0x22, 0x33}, new int[]{TagTechnology.NFC_B},
                                        new Bundle[]{new Bundle()}, 0 );
        Robolectric.buildActivity( NFCActionActivity.class, new Intent( NfcAdapter.ACTION_TECH_DISCOVERED )
                .putExtra( NfcAdapter.EXTRA_TAG, second ) ).setup();
        // The held scan reaches only a context that calls checkStartupData, and the disposed
        // context's events are not in this one's list.
        context = extension.createContext( "" );
        context.getFunctions().get( "checkStartupData" ).call( context, new FREObject[0] );
        printEvents( context );

        // Robolectric hands the started intents back newest first
        LinkedList<Intent> started = new LinkedList<Intent>();
        for (Intent intent; (intent = shadowOf( app ).getNextStartedActivity()) != null; )
        {
            // addFirst reverses that order so intents print oldest first; the loop also empties
            // the queue and ends at null.
            started.addFirst( intent );
        }
        for (Intent intent : started)
        {
            System.out.println( "started " + intent );
        }
        context.dispose();
        extension.dispose();
    }

    private static void printEvents( FREContext context )
    {
        // Each context keeps its own list, so only that context's events print.
        for (String[] event : context.events)
        {
            System.out.println( "event " + event[ 0 ] + " " + event[ 1 ] );
        }
    }
}
