/*
 * Holds references to a scrolling settings layout under a NestedScrollView root. It contains a
 * back button, eight switches, two lists, six section rows, three labels and an avatar image.
 * Every field is final and set once in the constructor, so the binding is a fixed map from layout
 * to views. The owning screen reads these fields to wire up listeners and state.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

public final class SettingsBinding2 implements ViewBinding {

    @NonNull
    public final NestedScrollView scrollRoot;

    @NonNull
    public final AppCompatImageButton backButton;

    /**
     * Switches are named only by letter; which setting each one controls is decided by the code
     * that wires them.
     */
    @NonNull
    public final SwitchMaterial switchA;

    @NonNull
    public final LinearLayoutCompat sectionA;

    @NonNull
    public final SwitchMaterial switchB;

    @NonNull
    public final SwitchMaterial switchC;

    @NonNull
    public final SwitchMaterial switchD;

    /**
     * listA and listB are separate RecyclerViews, each needing its own adapter and layout manager
     * before it shows anything.
     */
    @NonNull
    public final RecyclerView listA;

    @NonNull
    public final LinearLayoutCompat sectionB;

    @NonNull
    public final MaterialTextView labelA;

    @NonNull
    public final SwitchMaterial switchE;

    @NonNull
    public final LinearLayoutCompat sectionC;

    @NonNull
    public final LinearLayoutCompat sectionD;

    @NonNull
    public final MaterialTextView labelB;

    @NonNull
    public final SwitchMaterial switchF;

    @NonNull
    public final RecyclerView listB;

    @NonNull
    public final SwitchMaterial switchG;

    @NonNull
    public final LinearLayoutCompat sectionE;

    @NonNull
    public final LinearLayoutCompat sectionF;

    @NonNull
    public final MaterialTextView labelC;

    @NonNull
    public final SwitchMaterial switchH;

    @NonNull
    public final ShapeableImageView avatarImage;

    /**
     * Many parameters share a type, such as the eight switches and six section rows, so a swapped
     * argument still compiles; each view must be passed in exactly this position.
     */
    public SettingsBinding2(@NonNull NestedScrollView scrollRoot, @NonNull AppCompatImageButton backButton, @NonNull SwitchMaterial switchA, @NonNull LinearLayoutCompat sectionA, @NonNull MaterialTextView logoutText, @NonNull SwitchMaterial switchB, @NonNull SwitchMaterial switchC, @NonNull SwitchMaterial switchD, @NonNull RecyclerView listA, @NonNull LinearLayoutCompat sectionB, @NonNull MaterialTextView labelA, @NonNull SwitchMaterial switchE, @NonNull LinearLayoutCompat sectionC, @NonNull LinearLayoutCompat sectionD, @NonNull MaterialTextView labelB, @NonNull SwitchMaterial switchF, @NonNull RecyclerView listB, @NonNull SwitchMaterial switchG, @NonNull LinearLayoutCompat sectionE, @NonNull LinearLayoutCompat sectionF, @NonNull MaterialTextView labelC, @NonNull SwitchMaterial switchH, @NonNull ShapeableImageView avatarImage, @NonNull MaterialTextView contactText) {
        this.scrollRoot = scrollRoot;
        this.backButton = backButton;
        this.switchA = switchA;
        this.sectionA = sectionA;
        this.switchB = switchB;
        this.switchC = switchC;
        this.switchD = switchD;
        this.listA = listA;
        this.sectionB = sectionB;
        this.labelA = labelA;
        this.switchE = switchE;
        this.sectionC = sectionC;
        this.sectionD = sectionD;
        this.labelB = labelB;
        this.switchF = switchF;
        this.listB = listB;
        this.switchG = switchG;
        this.sectionE = sectionE;
        this.sectionF = sectionF;
        this.labelC = labelC;
        this.switchH = switchH;
        this.avatarImage = avatarImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The scroll view is the root, so the whole settings content scrolls as one unit when
        // attached.
        return scrollRoot;
    }

}
