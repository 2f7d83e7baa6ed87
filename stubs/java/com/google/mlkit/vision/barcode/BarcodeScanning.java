package com.google.mlkit.vision.barcode;

/** Stand-in for ML Kit (not served by any registry): gives a scanner that decodes with ZXing. */
public final class BarcodeScanning {
    private BarcodeScanning() {
    }

    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        return new BarcodeScanner();
    }
}
