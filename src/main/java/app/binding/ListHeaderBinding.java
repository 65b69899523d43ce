/*
 * Gives typed access to a titled list: a LinearLayoutCompat root holding a text title above a
 * RecyclerView. getRoot returns that root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class ListHeaderBinding implements ViewBinding {

    @NonNull
    public final LinearLayoutCompat rootLayout;

    @NonNull
    public final MaterialTextView titleText;

    /**
     * No adapter is attached here; the code holding the binding has to supply one before items
     * appear.
     */
    @NonNull
    public final RecyclerView recyclerView;

    public ListHeaderBinding(@NonNull LinearLayoutCompat rootLayout, @NonNull MaterialTextView titleText, @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
