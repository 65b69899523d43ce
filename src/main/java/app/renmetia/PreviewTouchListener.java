/*
 * Turns a touch on the camera preview into a metering request. The touch point is divided by the
 * preview's width and height, and the resulting normalised point is sent to the camera control.
 * When no camera is set, nothing happens, and the method still returns true, so the touch is
 * consumed in both cases.
 */
package app.renmetia;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import app.binding.RenmeTiaBinding;

import com.zalrilia.routeplanner.presentation.postcodescanner.RenmeTiaActivity;

import app.flow.i_2;
import app.flow.t0_2;
import app.flow.y_2;

public final class PreviewTouchListener implements View.OnTouchListener {
    public PreviewTouchListener(z.g_2 cameraPair, RenmeTiaActivity renmeTiaActivity, RenmeTiaBinding renmeTiaBinding) {
        this.camera = cameraPair;
        this.activity = renmeTiaActivity;
        this.binding = renmeTiaBinding;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (camera != null) {
            FrameLayout previewView = binding.previewView;
            PointF touchPoint = new PointF(motionEvent.getX(), motionEvent.getY());
            i_2 cameraControl = camera.b();
            float width = previewView.getWidth();
            float height = previewView.getHeight();
            // Normalise the touch position to the preview size and request focus there.
            PointF normalizedPoint = new PointF(touchPoint.x / width, touchPoint.y / height);
            t0_2 meteringPoint = new t0_2(normalizedPoint.x, normalizedPoint.y, 0.15F, null);
            y_2.a_2 actionBuilder = new y_2.a_2(meteringPoint);
            cameraControl.h(new y_2(actionBuilder));
        }
        return true;
    }

    /**
     * May be null, in which case touches are consumed but ignored.
     */
    public final z.g_2 camera;
    public final RenmeTiaActivity activity;
    public final RenmeTiaBinding binding;
}
