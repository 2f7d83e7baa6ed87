// Stand-in for CameraX (not served by Maven Central): a camera frame handed to an analyzer.
package androidx.camera.core;

import android.media.Image;

public interface ImageProxy extends AutoCloseable {
    Image getImage();

    ImageInfo getImageInfo();

    @Override
    void close();
}
