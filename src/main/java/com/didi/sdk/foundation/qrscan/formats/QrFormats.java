/*
 * Lists the barcode formats offered to decoding, which is QR codes only.
 */
package com.didi.sdk.foundation.qrscan.formats;

import com.google.zxing.BarcodeFormat;

import java.util.EnumSet;
import java.util.Set;

/**
 * Barcode formats supported for decoding.
 */
public final class QrFormats {

    /**
     * An EnumSet holding the single member QR_CODE.
     */
    public static final Set<BarcodeFormat> SUPPORTED_FORMATS = EnumSet.of(BarcodeFormat.QR_CODE);

    private QrFormats() { }
}
