/*
 * Holds the edit-stop screen's root and thirty-seven child views as final fields, so the fragment
 * reaches each one through a field rather than a lookup by id. The constructor only stores what it
 * is given and does no lookup or existence check of its own. Nothing reassigns a field after
 * construction, so one binding stays tied to one inflated view tree for its whole life.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of res/layout/fragment_edit_stop_new.xml (arguments in the order EditStopFragment.createViewBinding passes them). */
public final class FragmentEditStopNewBinding implements ViewBinding {
    /**
     * The root ConstraintLayout, which getRoot returns; clArrivalTime is a different
     * ConstraintLayout inside it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    /**
     * The Barrier is stored like any other view so code can reach it, though as a ConstraintLayout
     * helper it draws nothing itself.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier;
    /**
     * btnInfoArrivalWindow and btnInfoStopTime share the AppCompatImageButton type, so the
     * compiler accepts them passed in either order.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton btnInfoArrivalWindow;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton btnInfoStopTime;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clArrivalTime;
    /**
     * The first of nineteen MaterialTextView fields, the most common type in this binding, which
     * makes ordering mistakes among text views the likeliest to slip through.
     */
    @NonNull
    public final com.google.android.material.textview.MaterialTextView dMlGBackBtn;
    /**
     * Three fields (editEndTime, editStartTime, editStopTime) share AppCompatEditText, while
     * editNotes is a TextInputEditText, so only the notes field can be told apart from the others
     * by type.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText editEndTime;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText editNotes;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText editStartTime;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText editStopTime;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView fAddressTv;
    /**
     * fEditStopRv is the only list view; the binding just holds it, and nothing here sets its
     * adapter.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView fEditStopRv;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView fEditStopRvTitle;
    /**
     * The one MaterialButton, whose type differs from both info buttons.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton fEditStopSaveBtn;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView fEditStopTitle;
    /**
     * The screen's only MaterialToolbar; because its type is unique, it is hard to pass in the
     * wrong slot.
     */
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar fEditStopToolbar;
    /**
     * A ShapeableImageView rather than a plain ImageView, so its shape comes from a Material shape
     * appearance.
     */
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView imgSelectedColor;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView lblAddress;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView lblAnd;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView lblArriveBetween;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView lblCollection;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView lblCompletedAt;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView lblNotes;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView lblPremium;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView lblStartedAt;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView lblStatus;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView lblStopColor;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView lblStopTime;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView lblTimeSlot;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView lblTripDetail;
    /**
     * The one LinearLayoutCompat, so no other field can be confused with it by type.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llCompletedAt;
    /**
     * The first of five SwitchMaterial fields, sEditCollectionValue through sSucceeded; each keeps
     * its own checked state, and the binding does not link them.
     */
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial sEditCollectionValue;
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial sEditPremiumValue;
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial sEditTimeSlotValue;
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial sFailed;
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial sSucceeded;
    /**
     * txtCompletedAt and txtStartedAt end the alphabetical run that the constructor's parameter
     * list follows.
     */
    @NonNull
    public final com.google.android.material.textview.MaterialTextView txtCompletedAt;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView txtStartedAt;

    /**
     * After rootView, every parameter comes in alphabetical order of its name, which is also the
     * order the fields are declared in. With nineteen MaterialTextView, five SwitchMaterial and
     * three AppCompatEditText parameters, a swap within one type compiles and only binds the wrong
     * view, so callers must keep this order exactly.
     */
    public FragmentEditStopNewBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull androidx.constraintlayout.widget.Barrier barrier, @NonNull androidx.appcompat.widget.AppCompatImageButton btnInfoArrivalWindow, @NonNull androidx.appcompat.widget.AppCompatImageButton btnInfoStopTime, @NonNull androidx.constraintlayout.widget.ConstraintLayout clArrivalTime, @NonNull com.google.android.material.textview.MaterialTextView dMlGBackBtn, @NonNull androidx.appcompat.widget.AppCompatEditText editEndTime, @NonNull com.google.android.material.textfield.TextInputEditText editNotes, @NonNull androidx.appcompat.widget.AppCompatEditText editStartTime, @NonNull androidx.appcompat.widget.AppCompatEditText editStopTime, @NonNull com.google.android.material.textview.MaterialTextView fAddressTv, @NonNull androidx.recyclerview.widget.RecyclerView fEditStopRv, @NonNull com.google.android.material.textview.MaterialTextView fEditStopRvTitle, @NonNull com.google.android.material.button.MaterialButton fEditStopSaveBtn, @NonNull com.google.android.material.textview.MaterialTextView fEditStopTitle, @NonNull com.google.android.material.appbar.MaterialToolbar fEditStopToolbar, @NonNull com.google.android.material.imageview.ShapeableImageView imgSelectedColor, @NonNull com.google.android.material.textview.MaterialTextView lblAddress, @NonNull com.google.android.material.textview.MaterialTextView lblAnd, @NonNull com.google.android.material.textview.MaterialTextView lblArriveBetween, @NonNull com.google.android.material.textview.MaterialTextView lblCollection, @NonNull com.google.android.material.textview.MaterialTextView lblCompletedAt, @NonNull com.google.android.material.textview.MaterialTextView lblNotes, @NonNull com.google.android.material.textview.MaterialTextView lblPremium, @NonNull com.google.android.material.textview.MaterialTextView lblStartedAt, @NonNull com.google.android.material.textview.MaterialTextView lblStatus, @NonNull com.google.android.material.textview.MaterialTextView lblStopColor, @NonNull com.google.android.material.textview.MaterialTextView lblStopTime, @NonNull com.google.android.material.textview.MaterialTextView lblTimeSlot, @NonNull com.google.android.material.textview.MaterialTextView lblTripDetail, @NonNull androidx.appcompat.widget.LinearLayoutCompat llCompletedAt, @NonNull com.google.android.material.switchmaterial.SwitchMaterial sEditCollectionValue, @NonNull com.google.android.material.switchmaterial.SwitchMaterial sEditPremiumValue, @NonNull com.google.android.material.switchmaterial.SwitchMaterial sEditTimeSlotValue, @NonNull com.google.android.material.switchmaterial.SwitchMaterial sFailed, @NonNull com.google.android.material.switchmaterial.SwitchMaterial sSucceeded, @NonNull com.google.android.material.textview.MaterialTextView txtCompletedAt, @NonNull com.google.android.material.textview.MaterialTextView txtStartedAt) {
        // Plain stores with no null checks, because @NonNull only guides lint and Kotlin, so a
        // null passed here fails later where the field is first used.
        this.rootView = rootView;
        this.barrier = barrier;
        this.btnInfoArrivalWindow = btnInfoArrivalWindow;
        this.btnInfoStopTime = btnInfoStopTime;
        this.clArrivalTime = clArrivalTime;
        this.dMlGBackBtn = dMlGBackBtn;
        this.editEndTime = editEndTime;
        this.editNotes = editNotes;
        this.editStartTime = editStartTime;
        this.editStopTime = editStopTime;
        this.fAddressTv = fAddressTv;
        this.fEditStopRv = fEditStopRv;
        this.fEditStopRvTitle = fEditStopRvTitle;
        this.fEditStopSaveBtn = fEditStopSaveBtn;
        this.fEditStopTitle = fEditStopTitle;
        this.fEditStopToolbar = fEditStopToolbar;
        this.imgSelectedColor = imgSelectedColor;
        this.lblAddress = lblAddress;
        this.lblAnd = lblAnd;
        this.lblArriveBetween = lblArriveBetween;
        this.lblCollection = lblCollection;
        this.lblCompletedAt = lblCompletedAt;
        this.lblNotes = lblNotes;
        this.lblPremium = lblPremium;
        this.lblStartedAt = lblStartedAt;
        this.lblStatus = lblStatus;
        this.lblStopColor = lblStopColor;
        this.lblStopTime = lblStopTime;
        this.lblTimeSlot = lblTimeSlot;
        this.lblTripDetail = lblTripDetail;
        this.llCompletedAt = llCompletedAt;
        this.sEditCollectionValue = sEditCollectionValue;
        this.sEditPremiumValue = sEditPremiumValue;
        this.sEditTimeSlotValue = sEditTimeSlotValue;
        this.sFailed = sFailed;
        this.sSucceeded = sSucceeded;
        this.txtCompletedAt = txtCompletedAt;
        this.txtStartedAt = txtStartedAt;
    }

    /**
     * Narrows the return type from View to ConstraintLayout, which Java allows for an overriding
     * method, so callers get the root's concrete type without a cast.
     */
    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }
}
