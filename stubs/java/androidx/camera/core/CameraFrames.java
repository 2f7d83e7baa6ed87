// Part of the CameraX stand-in (CameraX is not served by Maven Central; a camera is a device):
// what the stand-in camera "sees" — a grey-scale picture, one byte per pixel — and the frames it
// makes of it (YUV_420_888 images whose Y plane is the picture).
package androidx.camera.core;

import android.media.Image;

import java.nio.ByteBuffer;
import java.util.List;

public final class CameraFrames {
    private static int width, height;
    private static byte[] luminance;

    private CameraFrames() {
    }

    /** Puts a picture in front of the camera (width x height bytes, row by row). */
    public static synchronized void showPicture(int w, int h, byte[] y) {
        width = w;
        height = h;
        luminance = y.clone();
    }

    /** Gives each analysis use case one frame of the picture, if there is one. */
    public static synchronized void capture(List<UseCase> useCases) {
        if (luminance == null) {
            return;
        }
        for (UseCase useCase : useCases) {
            if (useCase instanceof ImageAnalysis) {
                ((ImageAnalysis) useCase).deliver(frame(width, height, luminance));
            }
        }
    }

    private static ImageProxy frame(int w, int h, byte[] y) {
        Image image = new Image() {
            private final Plane plane = new Plane() {
                @Override public int getRowStride() { return w; }
                @Override public int getPixelStride() { return 1; }
                @Override public ByteBuffer getBuffer() { return ByteBuffer.wrap(y).asReadOnlyBuffer(); }
            };
            @Override public int getFormat() { return 35; } // ImageFormat.YUV_420_888
            @Override public int getWidth() { return w; }
            @Override public int getHeight() { return h; }
            @Override public long getTimestamp() { return 0; }
            @Override public int getTransform() { return 0; }
            @Override public int getScalingMode() { return 0; }
            // A real YUV_420_888 image has three planes; this one gives only the Y plane.
            @Override public Plane[] getPlanes() { return new Plane[] {plane}; }
            @Override public void close() { }
        };
        return new ImageProxy() {
            @Override public Image getImage() { return image; }
            @Override public ImageInfo getImageInfo() { return () -> 0; }
            @Override public void close() { }
        };
    }
}
