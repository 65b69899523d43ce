/*
 * Holds typed references to a ConstraintLayout screen with a Delm8SearchView, a toolbar, two
 * RecyclerViews, a LinearLayoutCompat section and several texts. The constructor keeps ten of its
 * fifteen arguments. psSearchListHeader, psSearchListLabel, psSearchListEmpty,
 * psSearchListEmptyScroll and psSearchListText4 are accepted but not stored.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalrilia.routeplanner.presentation.view.Delm8SearchView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

public final class SearchListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Taken seventh, after psSearchListList. psSearchListHeader has the same type, so swapping the
     * two compiles.
     */
    @NonNull
    public final LinearLayoutCompat psSearchListData;

    @NonNull
    public final RecyclerView psSearchListList;

    @NonNull
    public final MaterialTextView psSearchListMap;

    /**
     * Second RecyclerView, taken tenth. It shares a type with psSearchListList, so only the order
     * of the two list arguments decides which field gets which list.
     */
    @NonNull
    public final RecyclerView psSearchListList2;

    @NonNull
    public final MaterialTextView psSearchListText1;

    @NonNull
    public final MaterialTextView psSearchListText2;

    @NonNull
    public final MaterialTextView psSearchListText3;

    @NonNull
    public final Delm8SearchView psRouteBarView;

    @NonNull
    public final MaterialToolbar psSearchListMaterialToolbar;

    /**
     * The stored texts map, text1, text2 and text3 are MaterialTextView like the unstored label
     * and text4, so any mix-up among these five arguments compiles and binds the wrong view.
     */
    public SearchListBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayoutCompat psSearchListHeader,
            @NonNull MaterialTextView psSearchListMap,
            @NonNull MaterialTextView psSearchListText1,
            @NonNull MaterialTextView psSearchListText2,
            @NonNull RecyclerView psSearchListList,
            @NonNull LinearLayoutCompat psSearchListData,
            @NonNull MaterialTextView psSearchListLabel,
            @NonNull MaterialTextView psSearchListText3,
            @NonNull RecyclerView psSearchListList2,
            @NonNull Delm8SearchView psRouteBarView,
            @NonNull MaterialToolbar psSearchListMaterialToolbar,
            @NonNull LinearLayoutCompat psSearchListEmpty,
            @NonNull NestedScrollView psSearchListEmptyScroll,
            @NonNull MaterialTextView psSearchListText4) {
        this.rootView = rootView;
        this.psSearchListMap = psSearchListMap;
        this.psSearchListText1 = psSearchListText1;
        this.psSearchListText2 = psSearchListText2;
        this.psSearchListList = psSearchListList;
        this.psSearchListData = psSearchListData;
        this.psSearchListText3 = psSearchListText3;
        this.psSearchListList2 = psSearchListList2;
        this.psRouteBarView = psRouteBarView;
        this.psSearchListMaterialToolbar = psSearchListMaterialToolbar;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
