/*
 * Holds the camera scan screen's views: toolbar, camera preview and scan button. inflate builds it
 * from R.layout.activity_renme_tia by looking up the three children in order. A missing child
 * throws a NullPointerException that names its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.zalrilia.routeplanner.R;

/** Binding for R.layout.activity_renme_tia: the toolbar (flash item), the camera preview and the manual scan button. */
public final class RenmeTiaBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final MaterialToolbar toolbar;
    /**
     * A CameraX PreviewView that shows the live camera feed.
     */
    public final PreviewView previewView;
    public final MaterialButton scanButton;

    public RenmeTiaBinding(LinearLayoutCompat root, MaterialToolbar toolbar, PreviewView previewView,
                           MaterialButton scanButton) {
        this.root = root;
        this.toolbar = toolbar;
        this.previewView = previewView;
        this.scanButton = scanButton;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Takes no parent, so the result fits an activity's setContentView rather than a fragment
     * container.
     */
    public static RenmeTiaBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes from the XML are not applied. The root
        // gets default layout parameters when it is attached.
        View view = inflater.inflate(R.layout.activity_renme_tia, null, false);
        // id is updated before each lookup, so after a failure it still holds the id that was not
        // found. For example, a missing preview leaves R.id.aRenmeTiaPreview.
        int id = R.id.aRenmeTiaToolbar;
        MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
        if (toolbar != null) {
            id = R.id.aRenmeTiaPreview;
            PreviewView previewView = ViewBindings.findChildViewById(view, id);
            if (previewView != null) {
                id = R.id.aRenmeTiaScanBtn;
                MaterialButton scanButton = ViewBindings.findChildViewById(view, id);
                if (scanButton != null) {
                    // The root is cast to LinearLayoutCompat. A layout with a different root type
                    // fails here with ClassCastException, not with the missing-view error.
                    return new RenmeTiaBinding((LinearLayoutCompat) view, toolbar, previewView, scanButton);
                }
            }
        }
        // Reached when any lookup returns null. The message gives the resource name of that view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
