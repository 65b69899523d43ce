/*
 * Unlike the other bindings in this package, this one inflates its own layout and finds every view
 * itself. inflate builds fragment_settings, adds it to the parent if asked, and hands the root to
 * the private constructor, which looks up each field by its R.id through find. find throws as soon
 * as an id is missing, so a layout that lacks a listed view fails when the binding is made, not
 * later when the view is used. The layout's top element must be a NestedScrollView, because
 * inflate casts to it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.zalrilia.routeplanner.R;

/** Binding for R.layout.fragment_settings: map type, stop colour, travel mode, route type, navigation app, the switches and the legal pages. */
public final class FragmentSettingsBinding implements ViewBinding {
    public final NestedScrollView root;
    public final RecyclerView fSettingMapTypeRv;
    public final LinearLayoutCompat fSettingColor;
    public final AppCompatImageView imgSelectedColor;
    public final RecyclerView fSettingStopColorRv;
    public final LinearLayoutCompat fSettingTravelMode;
    public final MaterialTextView fSettingTravelModeValue;
    public final LinearLayoutCompat fSettingRouteType;
    public final MaterialTextView fSettingRouteTypeValue;
    public final LinearLayoutCompat fSettingNavigationMap;
    public final MaterialTextView fSettingNavigationMapValue;
    public final SwitchMaterial fSettingHighlightValue;
    public final AppCompatImageButton btnHighlightInfo;
    public final SwitchMaterial fSettingStayAwake;
    public final SwitchMaterial fSettingAutoScan;
    public final SwitchMaterial fSettingKeepsNoteOpen;
    public final SwitchMaterial fSettingStopSummeryPop;
    public final SwitchMaterial fSettingNavigationPrompt;
    public final SwitchMaterial fSettingDropPinOnMap;
    public final SwitchMaterial fSettingUploadAllStops;
    public final MaterialTextView fSettingTerms;
    public final MaterialTextView fSettingPrivacy;

    /**
     * Private, so inflate is the only way in. Lookups run once, in field order, and the first
     * missing id stops the rest.
     */
    private FragmentSettingsBinding(NestedScrollView root) {
        this.root = root;
        this.fSettingMapTypeRv = find(root, R.id.fSettingMapTypeRv);
        this.fSettingColor = find(root, R.id.fSettingColor);
        this.imgSelectedColor = find(root, R.id.imgSelectedColor);
        this.fSettingStopColorRv = find(root, R.id.fSettingStopColorRv);
        this.fSettingTravelMode = find(root, R.id.fSettingTravelMode);
        this.fSettingTravelModeValue = find(root, R.id.fSettingTravelModeValue);
        this.fSettingRouteType = find(root, R.id.fSettingRouteType);
        this.fSettingRouteTypeValue = find(root, R.id.fSettingRouteTypeValue);
        this.fSettingNavigationMap = find(root, R.id.fSettingNavigationMap);
        this.fSettingNavigationMapValue = find(root, R.id.fSettingNavigationMapValue);
        this.fSettingHighlightValue = find(root, R.id.fSettingHighlightValue);
        this.btnHighlightInfo = find(root, R.id.btnHighlightInfo);
        this.fSettingStayAwake = find(root, R.id.fSettingStayAwake);
        this.fSettingAutoScan = find(root, R.id.fSettingAutoScan);
        this.fSettingKeepsNoteOpen = find(root, R.id.fSettingKeepsNoteOpen);
        this.fSettingStopSummeryPop = find(root, R.id.fSettingStopSummeryPop);
        this.fSettingNavigationPrompt = find(root, R.id.fSettingNavigationPrompt);
        this.fSettingDropPinOnMap = find(root, R.id.fSettingDropPinOnMap);
        this.fSettingUploadAllStops = find(root, R.id.fSettingUploadAllStops);
        this.fSettingTerms = find(root, R.id.fSettingTerms);
        this.fSettingPrivacy = find(root, R.id.fSettingPrivacy);
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * V is inferred from each field's declared type. A view found under the right id but of
     * another class passes this method and fails with a ClassCastException at the field
     * assignment.
     */
    private static <V extends View> V find(View root, int id) {
        // Looks through root's children and their descendants; a null result means the layout has
        // no view with this id.
        V view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // getResourceName turns the int id into its package:type/entry name, so the message
            // names the missing view as it appears in the layout.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    public static FragmentSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so the parent's layout params apply but the view is
        // not yet added. Attaching by hand below keeps the returned view the inflated root; with
        // true, inflate would return the parent instead.
        View view = inflater.inflate(R.layout.fragment_settings, parent, false);
        // Only when attachToParent is true is the view added, and parent must then be non-null.
        if (attachToParent) {
            parent.addView(view);
        }
        // This cast is why the layout's top element has to be a NestedScrollView.
        return new FragmentSettingsBinding((NestedScrollView) view);
    }
}
