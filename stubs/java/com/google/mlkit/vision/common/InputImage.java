// Stand-in for ML Kit (not served by any registry): an image to scan, kept as its grey-scale (Y
// plane) bytes.
package com.google.mlkit.vision.common;

import android.media.Image;

import java.nio.ByteBuffer;

public final class InputImage {
    private final int width, height;
    private final byte[] luminance;

    private InputImage(int width, int height, byte[] luminance) {
        this.width = width;
        this.height = height;
        this.luminance = luminance;
    }

    /**
     * rotationDegrees is ignored in this stub; ML Kit uses it to turn the image upright before
     * detection.
     */
    public static InputImage fromMediaImage(Image image, int rotationDegrees) {
        int w = image.getWidth(), h = image.getHeight();
        Image.Plane y = image.getPlanes()[0];
        ByteBuffer buffer = y.getBuffer();
        byte[] bytes = new byte[w * h];
        for (int row = 0; row < h; row++) {
            for (int col = 0; col < w; col++) {
                bytes[row * w + col] = buffer.get(row * y.getRowStride() + col * y.getPixelStride());
            }
        }
        return new InputImage(w, h, bytes);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** The grey-scale bytes, row by row (what the scanner stand-in decodes). */
    public byte[] luminance() {
        return luminance;
    }
}
