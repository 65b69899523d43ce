/*
 * Setting an analyzer or binding queues every bound frame on the executor at once, ignoring the
 * stored strategy; CameraX under keep-only-latest drops frames while one is still unclosed.
 */
package androidx.camera.core;

import android.util.Size;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stand-in for CameraX's ImageAnalysis: hands each frame of the camera it is bound to to its analyzer, on the
 * analyzer's executor, once the use case is both bound and has an analyzer.
 */
public final class ImageAnalysis extends UseCase {
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;
    public static final int STRATEGY_BLOCK_PRODUCER = 1;

    public final int backpressureStrategy;
    private Executor executor;
    private Analyzer analyzer;

    ImageAnalysis(Builder builder) {
        this.backpressureStrategy = builder.strategy;
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
        deliver();
    }

    public void clearAnalyzer() {
        this.analyzer = null;
    }

    @Override
    public void onBind(List<ImageProxy> cameraFrames) {
        super.onBind(cameraFrames);
        deliver();
    }

    private void deliver() {
        Analyzer target = analyzer;
        List<ImageProxy> source = frames;
        if (target == null || source == null) {
            return;
        }
        for (ImageProxy frame : source) {
            executor.execute(() -> target.analyze(frame));
        }
    }

    public interface Analyzer {
        void analyze(ImageProxy image);

        default Size getDefaultTargetResolution() {
            return null;
        }
    }

    public static final class Builder {
        int strategy = STRATEGY_KEEP_ONLY_LATEST;

        public Builder setBackpressureStrategy(int strategy) {
            this.strategy = strategy;
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis(this);
        }
    }
}
