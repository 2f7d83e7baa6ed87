package androidx.camera.core;

/** Stand-in for CameraX (not served by Maven Central): a frame's metadata. */
public interface ImageInfo {
    int getRotationDegrees();
}
