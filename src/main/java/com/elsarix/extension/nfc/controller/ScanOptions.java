/*
 * Lists the MIME types and URLs that NFCController turns into NDEF filters.
 */
package com.elsarix.extension.nfc.controller;

public class ScanOptions
{
    public static final String TAG = "ScanOptions" ;

    public String[]     mimeTypes;
    public String[]     urls;
}
