/*
 * Stateless converters. The two type tables are matched by index, so a well-known type found in
 * RTD_TYPES yields the RTD_NAMES entry at the same place.
 */
package com.elsarix.extension.nfc.controller;

import android.nfc.NdefRecord;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Turns tag and NDEF record data into the strings of the events' JSON.
 */
public class NdefUtil
{
    /**
     * The array is ordered by value: NdefRecord's TNF constants run from TNF_EMPTY = 0 to
     * TNF_UNCHANGED = 6, so each index equals its constant.
     */
    private static final String[] TNF_NAMES = {
            "TNF_EMPTY", "TNF_WELL_KNOWN", "TNF_MIME_MEDIA", "TNF_ABSOLUTE_URI",
            "TNF_EXTERNAL_TYPE", "TNF_UNKNOWN", "TNF_UNCHANGED"
    };

    private static final byte[][] RTD_TYPES = {
            NdefRecord.RTD_TEXT, NdefRecord.RTD_URI, NdefRecord.RTD_SMART_POSTER,
            NdefRecord.RTD_ALTERNATIVE_CARRIER, NdefRecord.RTD_HANDOVER_CARRIER,
            NdefRecord.RTD_HANDOVER_REQUEST, NdefRecord.RTD_HANDOVER_SELECT
    };

    private static final String[] RTD_NAMES = {
            "RTD_TEXT", "RTD_URI", "RTD_SMART_POSTER", "RTD_ALTERNATIVE_CARRIER",
            "RTD_HANDOVER_CARRIER", "RTD_HANDOVER_REQUEST", "RTD_HANDOVER_SELECT"
    };

    /** The bytes as hexadecimal, two upper-case digits a byte. */
    public static String byteDataToString( byte[] data )
    {
        StringBuilder out = new StringBuilder();
        for (byte b : data)
        {
            // A negative byte prints unsigned: {0x04, (byte) 0xA1, 0x0F} gives "04A10F", and an
            // empty array gives an empty string.
            out.append( String.format( "%02X", b ) );
        }
        return out.toString();
    }

    /** The name of NdefRecord's TNF constant, or the number where there is none. */
    public static String recordTnfToString( short tnf )
    {
        // A value outside 0 to 6, such as 9, comes back as "9".
        return (tnf >= 0 && tnf < TNF_NAMES.length) ? TNF_NAMES[ tnf ] : String.valueOf( tnf );
    }

    /** For a well-known record the name of its RTD constant, otherwise the type as text. */
    public static String recordTypeToString( byte[] type, short tnf )
    {
        if (tnf == NdefRecord.TNF_WELL_KNOWN)
        {
            for (int i = 0; i < RTD_TYPES.length; i++)
            {
                if (Arrays.equals( RTD_TYPES[ i ], type ))
                {
                    return RTD_NAMES[ i ];
                }
            }
        }
        // Reached for other TNFs and for unlisted well-known types; a MIME record's type, for
        // example, comes back as "text/plain".
        return new String( type, StandardCharsets.UTF_8 );
    }

    /** The payload as UTF-8 text. */
    public static String recordPayloadToString( byte[] payload )
    {
        // Invalid UTF-8 bytes become replacement characters, and a text record's leading status
        // byte and language code are kept.
        return new String( payload, StandardCharsets.UTF_8 );
    }
}
