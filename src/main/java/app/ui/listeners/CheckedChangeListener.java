/*
 * Routes checkbox and switch changes from three different hosts, chosen by mode. Mode 0 saves the
 * settings keep-awake choice and sets or clears the window's keep-screen-on flag. Mode 1 turns the
 * edit-stop collection and premium boxes into a category choice. Any other mode hands the event to
 * CardDataCollectionFragment.q. The target is stored as Object and cast per mode, so a mode that
 * does not match the fragment passed in fails with a ClassCastException.
 */
package app.ui.listeners;

import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import com.zalrilia.routeplanner.common.type.PointCategory;
import com.zalrilia.routeplanner.presentation.home.fragment.settings.SettingsFragment;
import com.zalrilia.routeplanner.presentation.route.fragment.edit_stop_new.EditStopFragment;
import com.stripe.android.paymentsheet.paymentdatacollection.CardDataCollectionFragment;

import java.util.Objects;

import app.binding.SettingsBinding;
import app.ui.base.ViewBindingActivity;
import editstop.viewmodel.EditStopViewModel;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final Object target;

    public CheckedChangeListener(Fragment fragment, int mode) {
        this.mode = mode;
        this.target = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (this.mode) {
            case 0: {
                SettingsFragment settingsFragment = (SettingsFragment) this.target;
                try {
                    // The preference is written before the window flag changes. If a later step
                    // throws, for example because the host activity is not a ViewBindingActivity,
                    // the exception is only printed and the saved value can differ from the screen
                    // state.
                    settingsFragment.getAppPreferences().getPreferences().edit().putBoolean("stay.awake", isChecked).apply();
                    if (isChecked) {
                        ((ViewBindingActivity) settingsFragment.requireActivity()).getWindow()
                                .addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    } else {
                        ((ViewBindingActivity) settingsFragment.requireActivity()).getWindow()
                                .clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 1: {
                EditStopFragment editStopFragment = (EditStopFragment) this.target;
                SettingsBinding binding = (SettingsBinding) editStopFragment.binding;
                EditStopViewModel viewModel;
                PointCategory category;
                // The two boxes exclude each other; with neither checked the stop is a delivery
                if (Objects.equals(buttonView, binding.collectionCheckBox)) {
                    if (isChecked) {
                        // Passing !isChecked here always means false, so checking collection
                        // clears premium. If this listener also watches the premium box, that
                        // nested call first sets Delivery, and the Collection set below then
                        // overrides it.
                        binding.premiumCheckBox.setChecked(!isChecked);
                        viewModel = editStopFragment.getEditStopViewModel();
                        category = PointCategory.Collection;
                    } else {
                        viewModel = editStopFragment.getEditStopViewModel();
                        category = PointCategory.Delivery;
                    }
                } else {
                    // Any other button in the binding is ignored and leaves the category
                    // unchanged.
                    if (!Objects.equals(buttonView, binding.premiumCheckBox)) {
                        return;
                    }
                    if (isChecked) {
                        binding.collectionCheckBox.setChecked(!isChecked);
                        viewModel = editStopFragment.getEditStopViewModel();
                        category = PointCategory.Premium;
                    } else {
                        viewModel = editStopFragment.getEditStopViewModel();
                        category = PointCategory.Delivery;
                    }
                }
                viewModel.setPointCategory(category);
                return;
            }
            default:
                // Every mode other than 0 and 1 lands here, so the target must then be a
                // CardDataCollectionFragment.
                CardDataCollectionFragment.q((CardDataCollectionFragment) this.target, buttonView, isChecked);
                return;
        }
    }
}
