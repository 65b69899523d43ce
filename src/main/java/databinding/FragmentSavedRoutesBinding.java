/*
 * Lets the saved-routes screen reach its views as typed fields. These are two RecyclerViews, each
 * with its own empty-state text, a Delm8SearchView with a separate result list, a toolbar, two
 * text views inside a LinearLayoutCompat group, and a row of sync views. Every field is final and
 * set once in the constructor from views the caller has already found. getRoot returns the
 * ConstraintLayout passed as the first argument.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.zalrilia.routeplanner.presentation.view.Delm8SearchView;

/**
 * Views of fragment_saved_routes (built by HistoryRoutesFragment.createViewBinding).
 */
public final class FragmentSavedRoutesBinding implements ViewBinding {
    /**
     * Named rootLayout rather than rootView; getRoot returns it.
     */
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final LinearLayoutCompat dnrButtonGroupLlc;
    @NonNull public final MaterialTextView dnrFavouriteBtn;
    @NonNull public final MaterialTextView dnrRouteBtn;
    /**
     * The favourites list and the route list each have their own empty text, so the two empty
     * cases can be shown separately.
     */
    @NonNull public final MaterialTextView fFavouriteEmptyTv;
    @NonNull public final RecyclerView fFavouriteRv;
    @NonNull public final LinearLayoutCompat fMpRestoreRoutesLlc;
    @NonNull public final MaterialTextView fMpSyncRouteHistory;
    @NonNull public final MaterialTextView fSavedRoutesEmptyTv;
    /**
     * A separate RecyclerView for search results, distinct from fFavouriteRv.
     */
    @NonNull public final RecyclerView fSavedRoutesSearchRv;
    @NonNull public final Delm8SearchView fSavedRoutesSearchView;
    @NonNull public final MaterialToolbar fSavedRoutesToolbar;
    @NonNull public final LinearLayoutCompat llSync;
    /**
     * Keeps a handle on the scrolling container itself, not only on the lists inside it.
     */
    @NonNull public final NestedScrollView nsvRouteList;
    @NonNull public final MaterialTextView tvSyncDivider;

    /**
     * Parameters run in field order and must be passed by position in that order. Several share a
     * type, so swapping two MaterialTextViews or two LinearLayoutCompats compiles without error
     * and binds the wrong views.
     */
    public FragmentSavedRoutesBinding(@NonNull ConstraintLayout rootLayout, @NonNull LinearLayoutCompat dnrButtonGroupLlc,
            @NonNull MaterialTextView dnrFavouriteBtn, @NonNull MaterialTextView dnrRouteBtn,
            @NonNull MaterialTextView fFavouriteEmptyTv, @NonNull RecyclerView fFavouriteRv,
            @NonNull LinearLayoutCompat fMpRestoreRoutesLlc, @NonNull MaterialTextView fMpSyncRouteHistory,
            @NonNull MaterialTextView fSavedRoutesEmptyTv, @NonNull RecyclerView fSavedRoutesSearchRv,
            @NonNull Delm8SearchView fSavedRoutesSearchView, @NonNull MaterialToolbar fSavedRoutesToolbar,
            @NonNull LinearLayoutCompat llSync, @NonNull NestedScrollView nsvRouteList,
            @NonNull MaterialTextView tvSyncDivider) {
        this.rootLayout = rootLayout;
        this.dnrButtonGroupLlc = dnrButtonGroupLlc;
        this.dnrFavouriteBtn = dnrFavouriteBtn;
        this.dnrRouteBtn = dnrRouteBtn;
        this.fFavouriteEmptyTv = fFavouriteEmptyTv;
        this.fFavouriteRv = fFavouriteRv;
        this.fMpRestoreRoutesLlc = fMpRestoreRoutesLlc;
        this.fMpSyncRouteHistory = fMpSyncRouteHistory;
        this.fSavedRoutesEmptyTv = fSavedRoutesEmptyTv;
        this.fSavedRoutesSearchRv = fSavedRoutesSearchRv;
        this.fSavedRoutesSearchView = fSavedRoutesSearchView;
        this.fSavedRoutesToolbar = fSavedRoutesToolbar;
        this.llSync = llSync;
        this.nsvRouteList = nsvRouteList;
        this.tvSyncDivider = tvSyncDivider;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
