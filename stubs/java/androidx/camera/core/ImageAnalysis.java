// Stand-in for CameraX (not served by Maven Central): the use case that gives frames to an
// analyzer.
package androidx.camera.core;

import java.util.concurrent.Executor;

public final class ImageAnalysis extends UseCase {
    private Executor executor;
    private Analyzer analyzer;

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    /** Hands one frame to the analyzer on its executor (what the stand-in camera calls). */
    void deliver(ImageProxy frame) {
        if (analyzer != null) {
            Analyzer target = analyzer;
            executor.execute(() -> target.analyze(frame));
        }
    }

    public static final class Builder {
        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }
}
