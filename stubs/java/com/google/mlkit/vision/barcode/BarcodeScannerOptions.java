package com.google.mlkit.vision.barcode;

/**
 * Stand-in for ML Kit (not served by any registry): which formats a scanner looks for. The
 * stand-in's scanner reads QR codes only, the one format the app asks for.
 */
public final class BarcodeScannerOptions {
    public static final class Builder {
        /**
         * The formats are ignored in this stub; ML Kit looks only for the formats given.
         */
        public Builder setBarcodeFormats(int format, int... more) {
            return this;
        }

        public BarcodeScannerOptions build() {
            return new BarcodeScannerOptions();
        }
    }
}
