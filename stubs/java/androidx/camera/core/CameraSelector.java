package androidx.camera.core;

/** Stand-in for CameraX (not served by Maven Central): which camera to open. */
public final class CameraSelector {
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();

    private CameraSelector() {
    }
}
