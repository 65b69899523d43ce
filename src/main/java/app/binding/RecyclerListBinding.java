/*
 * Keeps a ConstraintLayout root with a RecyclerView and five text views as typed fields, returning
 * the root from getRoot.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class RecyclerListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView psRecyclerListDescription;

    @NonNull
    public final MaterialTextView psRecyclerListHeader;

    /**
     * The only list here. Its adapter and layout manager are not set by this binding, so a
     * RecyclerView shows no items until the caller supplies them.
     */
    @NonNull
    public final RecyclerView psRecyclerListList;

    @NonNull
    public final MaterialTextView psRecyclerListPrice;

    @NonNull
    public final MaterialTextView psRecyclerListQuantity;

    @NonNull
    public final MaterialTextView psRecyclerListTotal;

    /**
     * The list comes right after the root, and the five MaterialTextView arguments follow in the
     * order description, header, price, quantity, total. Since they share a type, the compiler
     * accepts any order, and a wrong one shows each value in another view.
     */
    public RecyclerListBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView psRecyclerListList,
            @NonNull MaterialTextView psRecyclerListDescription,
            @NonNull MaterialTextView psRecyclerListHeader,
            @NonNull MaterialTextView psRecyclerListPrice,
            @NonNull MaterialTextView psRecyclerListQuantity,
            @NonNull MaterialTextView psRecyclerListTotal) {
        this.rootView = rootView;
        this.psRecyclerListDescription = psRecyclerListDescription;
        this.psRecyclerListHeader = psRecyclerListHeader;
        this.psRecyclerListList = psRecyclerListList;
        this.psRecyclerListPrice = psRecyclerListPrice;
        this.psRecyclerListQuantity = psRecyclerListQuantity;
        this.psRecyclerListTotal = psRecyclerListTotal;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
