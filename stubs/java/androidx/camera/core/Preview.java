package androidx.camera.core;

/** Stand-in for CameraX (not served by Maven Central): the preview use case; it shows nothing. */
public final class Preview extends UseCase {
    public interface SurfaceProvider {
    }

    /**
     * The provider is ignored; CameraX streams preview frames to it.
     */
    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
