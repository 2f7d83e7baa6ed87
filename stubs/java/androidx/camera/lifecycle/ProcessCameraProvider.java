// Stand-in for CameraX (not served by Maven Central; a camera is a device): binding use cases
// gives the analysis use cases a frame of the picture set with CameraFrames.showPicture.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.CameraFrames;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Arrays;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private ProcessCameraProvider() {
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return Futures.immediateFuture(INSTANCE);
    }

    public void unbindAll() {
    }

    /**
     * Delivers one frame now, ignoring owner; CameraX streams frames while the owner is started.
     */
    public void bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        CameraFrames.capture(Arrays.asList(useCases));
    }
}
