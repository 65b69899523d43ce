/*
 * Minimal ImageProxy that lets a test pass one frame to a CameraX analyzer. It reports an 8x8
 * image with no planes and a zero timestamp, hands out an 8x8 ARGB_8888 bitmap, and records
 * whether close was called.
 */
package com.zalrilia.routeplanner.presentation.postcodescanner;

import android.graphics.Bitmap;
import android.media.Image;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;

/** A camera frame for the CameraX stand-in: a small picture (the text in it comes from TextRecognition.handText). */
public final class CameraFrame implements ImageProxy {
    /**
     * Set by close; tests read it to confirm the analyzer released the frame.
     */
    public boolean closed;

    @Override
    public Image getImage() {
        return new Image() {
            @Override
            public int getFormat() {
                return 35;
            }

            @Override
            public int getWidth() {
                return 8;
            }

            @Override
            public int getHeight() {
                return 8;
            }

            @Override
            public long getTimestamp() {
                return 0;
            }

            @Override
            public int getTransform() {
                return 0;
            }

            @Override
            public int getScalingMode() {
                return 0;
            }

            @Override
            public Plane[] getPlanes() {
                // An empty array: the frame carries no pixel planes.
                return new Plane[0];
            }

            @Override
            public void close() {
            }
        };
    }

    @Override
    public ImageInfo getImageInfo() {
        // Every value the info reports is 0.
        return () -> 0;
    }

    @Override
    public Bitmap toBitmap() {
        // A new blank bitmap on every call.
        return Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
    }

    @Override
    public void close() {
        closed = true;
    }
}
