/*
 * Collects the views of a CoordinatorLayout screen so callers get typed references instead of id
 * lookups. These include six material buttons, four image buttons, six stored texts, an edit text,
 * a NumericPinView, a container and a divider view. The constructor stores most arguments under
 * ps-prefixed fields and sets root and overlayView to the same objects as rootView and the
 * container. The getters then give the stored views role names. None of them creates, copies or
 * checks anything, so every name reaches the same view instance, and a change made through one
 * shows through all the others.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.zalrilia.routeplanner.presentation.view.NumericPinView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class NumericPinPadBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final MaterialButton psNumericPinPadButton1;

    @NonNull
    public final MaterialButton psNumericPinPadButton2;

    @NonNull
    public final MaterialButton psNumericPinPadButton3;

    @NonNull
    public final MaterialButton psNumericPinPadButton4;

    @NonNull
    public final MaterialButton psNumericPinPadButton5;

    @NonNull
    public final MaterialButton psNumericPinPadButton6;

    /**
     * The ConstraintLayout that overlayView, getContainer and getClKepNotePopUp also return.
     */
    @NonNull
    public final ConstraintLayout psNumericPinPadContainer;

    @NonNull
    public final AppCompatEditText psNumericPinPadInput;

    @NonNull
    public final NumericPinView psNumericPinPadPinView;

    @NonNull
    public final AppCompatImageButton psNumericPinPadImageButton1;

    @NonNull
    public final AppCompatImageButton psNumericPinPadImageButton2;

    @NonNull
    public final AppCompatImageButton psNumericPinPadImageButton3;

    @NonNull
    public final AppCompatImageButton psNumericPinPadImageButton4;

    @NonNull
    public final MaterialTextView psNumericPinPadText;

    @NonNull
    public final MaterialTextView psNumericPinPadText1;

    @NonNull
    public final MaterialTextView psNumericPinPadText2;

    @NonNull
    public final MaterialTextView psNumericPinPadText3;

    @NonNull
    public final MaterialTextView psNumericPinPadText4;

    @NonNull
    public final MaterialTextView psNumericPinPadText5;

    /**
     * Plain View returned by getDivider. It comes from the last constructor argument, not from the
     * earlier View arguments psNumericPinPadPinSpacer, psNumericPinPadView3 or
     * psNumericPinPadView4.
     */
    @NonNull
    public final View psNumericPinPadView;

    // The manage-point sheet's names for the same views (ManagePointBottomSheetDialog and its
    // click listeners use these).
    @NonNull
    public final CoordinatorLayout root;

    /**
     * Same object as psNumericPinPadContainer, assigned from that argument.
     */
    @NonNull
    public final ConstraintLayout overlayView;

    /**
     * Thirty positional arguments in layout order, not field order; for example, button6 follows
     * the text. The Barrier pair, the spacer, view3, view4, the label, both LinearLayoutCompat
     * arguments and the inner ConstraintLayout are taken but not kept. There are six
     * MaterialButton, seven MaterialTextView, four plain View and two ConstraintLayout parameters,
     * so a misplaced argument of the same type still compiles and binds the wrong widget. Callers
     * must follow this order exactly.
     */
    public NumericPinPadBinding(@NonNull CoordinatorLayout rootView,
            @NonNull Barrier psNumericPinPadBarrier1, @NonNull Barrier psNumericPinPadBarrier2,
            @NonNull ConstraintLayout psNumericPinPadContainer,
            @NonNull MaterialButton psNumericPinPadButton1,
            @NonNull MaterialButton psNumericPinPadButton2,
            @NonNull MaterialButton psNumericPinPadButton3,
            @NonNull MaterialButton psNumericPinPadButton4,
            @NonNull MaterialButton psNumericPinPadButton5,
            @NonNull View psNumericPinPadPinSpacer,
            @NonNull MaterialTextView psNumericPinPadText, @NonNull MaterialButton psNumericPinPadButton6,
            @NonNull NumericPinView psNumericPinPadPinView, @NonNull View psNumericPinPadView3,
            @NonNull View psNumericPinPadView4,
            @NonNull AppCompatEditText psNumericPinPadInput,
            @NonNull AppCompatImageButton psNumericPinPadImageButton1,
            @NonNull AppCompatImageButton psNumericPinPadImageButton2,
            @NonNull AppCompatImageButton psNumericPinPadImageButton3,
            @NonNull AppCompatImageButton psNumericPinPadImageButton4,
            @NonNull MaterialTextView psNumericPinPadLabel,
            @NonNull MaterialTextView psNumericPinPadText1,
            @NonNull MaterialTextView psNumericPinPadText2,
            @NonNull MaterialTextView psNumericPinPadText3,
            @NonNull MaterialTextView psNumericPinPadText4,
            @NonNull MaterialTextView psNumericPinPadText5,
            @NonNull LinearLayoutCompat psNumericPinPadLayout,
            @NonNull LinearLayoutCompat psNumericPinPadLayout2,
            @NonNull ConstraintLayout psNumericPinPadInnerLayout,
            @NonNull View psNumericPinPadView) {
        this.rootView = rootView;
        this.psNumericPinPadContainer = psNumericPinPadContainer;
        this.psNumericPinPadButton1 = psNumericPinPadButton1;
        this.psNumericPinPadButton2 = psNumericPinPadButton2;
        this.psNumericPinPadButton3 = psNumericPinPadButton3;
        this.psNumericPinPadButton4 = psNumericPinPadButton4;
        this.psNumericPinPadButton5 = psNumericPinPadButton5;
        this.psNumericPinPadText = psNumericPinPadText;
        this.psNumericPinPadButton6 = psNumericPinPadButton6;
        this.psNumericPinPadPinView = psNumericPinPadPinView;
        this.psNumericPinPadInput = psNumericPinPadInput;
        this.psNumericPinPadImageButton1 = psNumericPinPadImageButton1;
        this.psNumericPinPadImageButton2 = psNumericPinPadImageButton2;
        this.psNumericPinPadImageButton3 = psNumericPinPadImageButton3;
        this.psNumericPinPadImageButton4 = psNumericPinPadImageButton4;
        this.psNumericPinPadText1 = psNumericPinPadText1;
        this.psNumericPinPadText2 = psNumericPinPadText2;
        this.psNumericPinPadText3 = psNumericPinPadText3;
        this.psNumericPinPadText4 = psNumericPinPadText4;
        this.psNumericPinPadText5 = psNumericPinPadText5;
        this.psNumericPinPadView = psNumericPinPadView;
        // root and overlayView reference the rootView and container arguments themselves, not
        // copies, so both naming schemes see the same views.
        this.root = rootView;
        this.overlayView = psNumericPinPadContainer;
    }

    /**
     * Role getters over the ps fields. Button1 to Button6 map to delete, done, edit, final, first
     * and navigate. The four image buttons map to note drop-down, open note, trip status and menu.
     * Text1 to Text5 map to delay warning, distance, ETA, stop counts and stop type.
     */
    public View getDivider() { return psNumericPinPadView; }
    public ConstraintLayout getContainer() { return psNumericPinPadContainer; }
    /**
     * Returns the container as well, so this getter, getContainer and overlayView are
     * interchangeable.
     */
    public ConstraintLayout getClKepNotePopUp() { return psNumericPinPadContainer; }
    public MaterialButton getDeleteButton() { return psNumericPinPadButton1; }
    public MaterialButton getDoneButton() { return psNumericPinPadButton2; }
    public MaterialButton getEditButton() { return psNumericPinPadButton3; }
    public MaterialButton getFinalButton() { return psNumericPinPadButton4; }
    public MaterialButton getFirstButton() { return psNumericPinPadButton5; }
    public MaterialButton getNavigateButton() { return psNumericPinPadButton6; }
    /**
     * Returns psNumericPinPadText, the eleventh constructor argument, not psNumericPinPadLabel,
     * which is not stored.
     */
    public MaterialTextView getText() { return psNumericPinPadText; }
    public NumericPinView getPinView() { return psNumericPinPadPinView; }
    public AppCompatEditText getInput() { return psNumericPinPadInput; }
    public AppCompatImageButton getNoteDropDownButton() { return psNumericPinPadImageButton1; }
    public AppCompatImageButton getOpenNoteButton() { return psNumericPinPadImageButton2; }
    public AppCompatImageButton getTripStatusButton() { return psNumericPinPadImageButton3; }
    public AppCompatImageButton getMenuButton() { return psNumericPinPadImageButton4; }
    public MaterialTextView getDelayWarningText() { return psNumericPinPadText1; }
    public MaterialTextView getDistanceText() { return psNumericPinPadText2; }
    public MaterialTextView getEtaText() { return psNumericPinPadText3; }
    public MaterialTextView getStopCountsText() { return psNumericPinPadText4; }
    public MaterialTextView getStopTypeText() { return psNumericPinPadText5; }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
