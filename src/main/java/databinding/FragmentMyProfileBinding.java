/*
 * Holds the profile screen's views as final fields, each set once by the constructor, and getRoot
 * returns the LinearLayoutCompat root as the view the fragment shows. Nothing is inflated or
 * looked up here: the caller finds each view and passes it in, in parameter order.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/** Binding for R.layout.fragment_my_profile: the subscription lines and the profile actions. */
public final class FragmentMyProfileBinding implements ViewBinding {
    /**
     * The outermost layout, which getRoot hands back.
     */
    public final LinearLayoutCompat root;
    public final MaterialTextView fMpChangePasswordTv;
    public final MaterialTextView fMpPersonalDataTv;
    public final LinearLayoutCompat fMpRestoreRoutesLlc;
    public final LinearLayoutCompat fMpSubscriptionLlc;
    public final MaterialTextView fMpSubscriptionNameTv;
    public final MaterialTextView fMpSubscriptionStatusDateTv;
    public final LinearLayoutCompat fMpSubscriptionStatusLlc;
    public final MaterialTextView fMpSubscriptionStatusTv;
    public final MaterialTextView fMpSubtitleTv;
    public final MaterialTextView fMpSyncRouteHistory;
    public final MaterialTextView fMpTitleTv;

    /**
     * No parameter is annotated or checked, so a null passed here is stored as is and only fails
     * when that field is later used. Several parameters share a type, so a swapped pair still
     * compiles.
     */
    public FragmentMyProfileBinding(LinearLayoutCompat root, MaterialTextView fMpChangePasswordTv,
            MaterialTextView fMpPersonalDataTv, LinearLayoutCompat fMpRestoreRoutesLlc,
            LinearLayoutCompat fMpSubscriptionLlc, MaterialTextView fMpSubscriptionNameTv,
            MaterialTextView fMpSubscriptionStatusDateTv, LinearLayoutCompat fMpSubscriptionStatusLlc,
            MaterialTextView fMpSubscriptionStatusTv, MaterialTextView fMpSubtitleTv,
            MaterialTextView fMpSyncRouteHistory, MaterialTextView fMpTitleTv) {
        this.root = root;
        this.fMpChangePasswordTv = fMpChangePasswordTv;
        this.fMpPersonalDataTv = fMpPersonalDataTv;
        this.fMpRestoreRoutesLlc = fMpRestoreRoutesLlc;
        this.fMpSubscriptionLlc = fMpSubscriptionLlc;
        this.fMpSubscriptionNameTv = fMpSubscriptionNameTv;
        this.fMpSubscriptionStatusDateTv = fMpSubscriptionStatusDateTv;
        this.fMpSubscriptionStatusLlc = fMpSubscriptionStatusLlc;
        this.fMpSubscriptionStatusTv = fMpSubscriptionStatusTv;
        this.fMpSubtitleTv = fMpSubtitleTv;
        this.fMpSyncRouteHistory = fMpSyncRouteHistory;
        this.fMpTitleTv = fMpTitleTv;
    }

    /**
     * Satisfies ViewBinding, so code that takes any binding can reach this screen's root without
     * knowing this class.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
