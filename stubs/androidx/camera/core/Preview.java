package androidx.camera.core;

/** Stand-in for CameraX's Preview: shows the camera on a surface; there is no camera picture on this host. */
public final class Preview extends UseCase {
    public final int targetAspectRatio;
    public final int targetRotation;
    public SurfaceProvider surfaceProvider;

    Preview(Builder builder) {
        this.targetAspectRatio = builder.aspectRatio;
        this.targetRotation = builder.rotation;
    }

    public void setSurfaceProvider(SurfaceProvider provider) {
        this.surfaceProvider = provider;
    }

    /** Where the preview is shown (PreviewView gives one). */
    public interface SurfaceProvider {
    }

    public static final class Builder {
        int aspectRatio = AspectRatio.RATIO_4_3;
        int rotation;

        public Builder setTargetAspectRatio(int aspectRatio) {
            this.aspectRatio = aspectRatio;
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            this.rotation = rotation;
            return this;
        }

        public Preview build() {
            return new Preview(this);
        }
    }
}
