package com.google.mlkit.vision.barcode.common;

/** Stand-in for ML Kit (not served by any registry): a decoded barcode. */
public final class Barcode {
    public static final int FORMAT_QR_CODE = 256;

    private final String rawValue;

    public Barcode(String rawValue) {
        this.rawValue = rawValue;
    }

    public String getRawValue() {
        return rawValue;
    }
}
