package androidx.camera.core;

/** Stand-in for CameraX (not served by Maven Central): what a camera binds. */
public abstract class UseCase {
}
