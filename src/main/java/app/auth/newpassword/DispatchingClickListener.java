/*
 * Routes clicks from many screens through a single View.OnClickListener. Each instance pairs a
 * target object with an integer id. onClick switches on the id, casts the target to the type that
 * case expects, and runs that screen's action. The actions include navigation, dismissing dialogs
 * after notifying their listener, checking times before saving an edited stop, capturing a photo
 * to a cache file, and toggling a floating panel. The id and target are fixed when the listener is
 * built, so the creator must pass a target whose type matches the id, or the cast throws
 * ClassCastException on click.
 */
package app.auth.newpassword;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.camera.core.ImageCapture;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.common.type.ProfileActionType;
import com.zalrilia.routeplanner.data.entity.presentation.address.IAddressPostCode;
import com.zalrilia.routeplanner.data.entity.presentation.route.ShareRouteData;
import com.zalrilia.routeplanner.data.entity.presentation.route.TempRouteUI;
import com.zalrilia.routeplanner.presentation.auth.fragment.new_password.NewPasswordFragment;
import com.zalrilia.routeplanner.presentation.auth.fragment.reset_password.ResetPasswordFragment;
import com.zalrilia.routeplanner.presentation.auth.fragment.sign_in.SignInFragment;
import com.zalrilia.routeplanner.presentation.base.dialog.Delm8AlertDialog;
import com.zalrilia.routeplanner.presentation.base.fragment.BaseFragment;
import com.zalrilia.routeplanner.presentation.base.fragment.BaseNavigationFragment;
import com.zalrilia.routeplanner.presentation.dialog.choose_file.FileBottomSheetDialog;
import com.zalrilia.routeplanner.presentation.dialog.max_stops_adeed.MaxStopsAddedDialogFragment;
import com.zalrilia.routeplanner.presentation.dialog.stop_color_dialog.StopColorDialogFragment;
import com.zalrilia.routeplanner.presentation.dialog.subscription_expired.SubscriptionExpiredDialogFragment;
import com.zalrilia.routeplanner.presentation.dialog.sync.SyncRouteDataDialogFragment;
import com.zalrilia.routeplanner.presentation.home.fragment.contact_us.ContactUsFragment;
import com.zalrilia.routeplanner.presentation.home.fragment.profile.MyProfileFragment;
import com.zalrilia.routeplanner.presentation.home.fragment.settings.SettingsFragment;
import com.zalrilia.routeplanner.presentation.home.fragment.settings.SettingsViewModel$Companion$SettingNavigation;
import com.zalrilia.routeplanner.presentation.home.fragment.submit_missing_address.SubmitMissingAddressFragment;
import com.zalrilia.routeplanner.presentation.postcodescanner.RenmeTiaActivity;
import com.zalrilia.routeplanner.presentation.route.fragment.add_stop.AddStopFragment;
import com.zalrilia.routeplanner.presentation.route.fragment.edit_stop_new.EditStopFragment;
import com.zalrilia.routeplanner.presentation.setting.fragment.SettingTravelModeFragment;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;
import com.stripe.android.stripe3ds2.views.InformationZoneView;

import addstop.AddStopViewModel;
import addstop.CreateNewPoints;

import editstop.BlankAction;
import editstop.IdleAction;

import animations.FadeUpdateListener;

import app.ui.callback.ConfirmListener;
import app.ui.callback.DialogListener;

import app.common.AppUtils;

import editstop.viewmodel.EditStopViewModel;

import app.events.SingleEventLiveData;

import floatingwindow.FloatingWindow;
import floatingwindow.PanelAnimationListener;

import kotlin.text.StringsKt;

import presentation.missingaddress.MissingAddressViewModel;
import presentation.missingaddress.ReportMissingAddressSuspend;

import app.renmetia.ImageSavedCallback;

import app.support.ConfirmDialogs;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public final class DispatchingClickListener implements View.OnClickListener {

    /**
     * The arguments come in target, id order while the fields are assigned id first; both are
     * final and only read in onClick, so the order of assignment has no effect.
     */
    public DispatchingClickListener(Object obj, int i) {
        this.dispatchId = i;
        this.target = obj;
    }

    /**
     * Selects the switch branch in onClick; ids 0 to 18 have their own cases and any other value
     * takes the default branch.
     */
    public final int dispatchId;
    /**
     * Typed as Object so one listener class can serve unrelated screens; every case downcasts it,
     * so it must be an instance of the type that dispatchId expects.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        // Declared at method scope but only assigned and read in the expand branch of case 17.
        String address;
        switch (this.dispatchId) {
            case 0:
                NewPasswordFragment newPasswordFragment = (NewPasswordFragment) this.target;
                // The confirmation dialog gets an action bound to this fragment; what confirming
                // does is decided by that action.
                ConfirmDialogs.show(newPasswordFragment, new PasswordResetAction(newPasswordFragment));
                return;

            case 1:
                ResetPasswordFragment resetPasswordFragment = (ResetPasswordFragment) this.target;
                // The verification method changes only when the view model reports a valid form;
                // with an invalid form this click has no effect.
                if (resetPasswordFragment.getViewModel().isFormValid()) {
                    resetPasswordFragment.updateVerificationMethod(false);
                }
                return;

            case 2:
                SignInFragment signInFragment = (SignInFragment) this.target;
                // Pushes a fresh reset-password screen; the mask argument 2 marks the boolean
                // argument as left to its declared default, so the false passed here does not
                // apply.
                BaseNavigationFragment.navigateTo$default(signInFragment, new ResetPasswordFragment(), false, 2, null);
                return;

            case 3:
                Delm8AlertDialog delm8AlertDialog = (Delm8AlertDialog) this.target;
                // The listener is told before the dialog closes; a null listener only skips the
                // callback, and the dialog still dismisses.
                DialogListener dialogListener = delm8AlertDialog.dismissListener;
                if (dialogListener != null) {
                    dialogListener.onCancel();
                }
                delm8AlertDialog.dismiss();
                return;

            case 4:
                FileBottomSheetDialog fileBottomSheetDialog = (FileBottomSheetDialog) this.target;
                // This button reports onConfirm, unlike the cancel buttons of cases 3 and 5.
                ConfirmListener confirmListener = fileBottomSheetDialog.listener;
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
                fileBottomSheetDialog.dismiss();
                return;

            case 5:
                MaxStopsAddedDialogFragment maxStopsAddedDialogFragment = (MaxStopsAddedDialogFragment) this.target;
                DialogListener dialogListener2 = maxStopsAddedDialogFragment.dismissListener;
                if (dialogListener2 != null) {
                    dialogListener2.onCancel();
                }
                maxStopsAddedDialogFragment.dismiss();
                return;

            case 6:
                StopColorDialogFragment stopColorDialogFragment = (StopColorDialogFragment) this.target;
                stopColorDialogFragment.dismiss();
                return;

            case 7:
                SubscriptionExpiredDialogFragment subscriptionExpiredDialogFragment = (SubscriptionExpiredDialogFragment) this.target;
                DialogListener dialogListener3 = subscriptionExpiredDialogFragment.dismissListener;
                if (dialogListener3 != null) {
                    // This dialog's button reports onRetry rather than onCancel, so the owner sees
                    // it as the retry choice; the dialog closes in both cases.
                    dialogListener3.onRetry();
                }
                subscriptionExpiredDialogFragment.dismiss();
                return;

            case 8:
                SyncRouteDataDialogFragment syncRouteDataDialogFragment = (SyncRouteDataDialogFragment) this.target;
                syncRouteDataDialogFragment.dismiss();
                return;

            case 9:
                ContactUsFragment contactUsFragment = (ContactUsFragment) this.target;
                // Leaves the screen the same way the system back key would.
                contactUsFragment.requireActivity().onBackPressed();
                return;

            case 10:
                MyProfileFragment myProfileFragment = (MyProfileFragment) this.target;
                myProfileFragment.navigateToProfileActivity(ProfileActionType.PERSONAL_DATA);
                return;

            case 11:
                SettingsFragment settingsFragment = (SettingsFragment) this.target;
                // Setting the value emits ChooseRouteType to observers of the settings navigation
                // stream instead of navigating from the fragment.
                settingsFragment.getViewModel().mutableNavigation.setValue(SettingsViewModel$Companion$SettingNavigation.ChooseRouteType);
                return;

            case 12:
                SubmitMissingAddressFragment submitMissingAddressFragment = (SubmitMissingAddressFragment) this.target;
                Context requireContext = submitMissingAddressFragment.requireContext();
                // Without a network connection no report is started and a generic error is shown
                // instead.
                if (AppUtils.isNetworkConnected(requireContext)) {
                    MissingAddressViewModel viewModel = submitMissingAddressFragment.getViewModel();
                    // The report runs as a ReportMissingAddressSuspend handed to the view model's
                    // executeOnUI.
                    viewModel.executeOnUI(new ReportMissingAddressSuspend(viewModel, null));
                    return;
                }
                submitMissingAddressFragment.showGenericError(null);
                return;

            case 13:
                RenmeTiaActivity renmeTiaActivity = (RenmeTiaActivity) this.target;
                // Photos go into a files folder inside the app cache; mkdirs creates it on first
                // use, when it does not exist yet.
                File file = new File(renmeTiaActivity.getCacheDir(), "files");
                if (!file.exists()) {
                    file.mkdirs();
                }
                File createTempFile;
                try {
                    // createTempFile inserts a unique part between photo_ and .jpg, so every click
                    // gets a new file and earlier captures are not overwritten.
                    createTempFile = File.createTempFile("photo_", ".jpg", file);
                } catch (IOException e) {
                    // onClick cannot declare IOException, so it is passed on unchecked
                    throw sneakyThrow(e);
                }
                // Only the output file is set; the remaining options are passed as null.
                ImageCapture.OutputFileOptions outputFileOptions = new ImageCapture.OutputFileOptions(createTempFile, null, null, null, null, null);
                // A capture starts only if imageCapture already exists; the field is read again
                // after bindCameraUseCases, and the capture is skipped if it is null then.
                if (renmeTiaActivity.imageCapture != null) {
                    renmeTiaActivity.bindCameraUseCases();
                    ImageCapture imageCapture = renmeTiaActivity.imageCapture;
                    if (imageCapture != null) {
                        // The callback runs on the main thread executor and receives the same temp
                        // file, so it can work with the saved image.
                        imageCapture.takePicture(outputFileOptions, ContextCompat.getMainExecutor(renmeTiaActivity), new ImageSavedCallback(createTempFile, renmeTiaActivity));
                        return;
                    }
                    return;
                }
                return;

            case 14:
                AddStopFragment addStopFragment = (AddStopFragment) this.target;
                AddStopViewModel viewModel2 = addStopFragment.getViewModel();
                List<IAddressPostCode> list = viewModel2.selectedAddresses;
                // With addresses selected, new points are created on the saved route; if the temp
                // route has no saved route id, the click does nothing.
                if (!list.isEmpty()) {
                    String savedRouteId = viewModel2.getTempRoute().getSavedRouteId();
                    if (savedRouteId != null) {
                        viewModel2.executeOnUI(new CreateNewPoints(viewModel2, savedRouteId, list, null));
                    }
                } else {
                    // With nothing selected, the current temp route is flagged to zoom out and
                    // emitted again to tempRouteData observers.
                    SingleEventLiveData<TempRouteUI> singleEventLiveData = viewModel2.tempRouteData;
                    TempRouteUI tempRoute = viewModel2.getTempRoute();
                    tempRoute.setNeedToZoomOut(true);
                    singleEventLiveData.setValue(tempRoute);
                    return;
                }
                return;

            case 15:
                EditStopFragment editStopFragment = (EditStopFragment) this.target;
                // Times are stored as strings; toLongOrNull yields null for text that is not a
                // number, and a null start or end passes its own check below.
                Long startTime = StringsKt.toLongOrNull(editStopFragment.getViewModel().getEditedPoint().getStartTime());
                Long endTime = StringsKt.toLongOrNull(editStopFragment.getViewModel().getEditedPoint().getEndTime());
                // "-1" marks an unset time; a set start time must not lie in the past
                boolean isStartValid = true;
                if (startTime != null) {
                    Long valueOf = Long.valueOf(Long.parseLong("-1"));
                    // The current millis are divided by 1000, so times are compared as epoch
                    // seconds; a start of -1 skips this past check.
                    if (startTime.longValue() != valueOf.longValue() && startTime.longValue() < Calendar.getInstance().getTimeInMillis() / 1000) {
                        isStartValid = false;
                    }
                }
                // a set end time needs a set start time that is not after it
                boolean isEndValid = true;
                if (endTime != null) {
                    Long valueOf2 = Long.valueOf(Long.parseLong("-1"));
                    if (endTime.longValue() != valueOf2.longValue()) {
                        if (startTime != null) {
                            Long valueOf3 = Long.valueOf(Long.parseLong("-1"));
                            // Example: start 500 with end 400 fails because the start is after the
                            // end; start -1 with end 400 fails because no start is set; start 400
                            // with end 400 passes.
                            if (startTime.longValue() == valueOf3.longValue() || startTime.longValue() > endTime.longValue()) {
                                isEndValid = false;
                            }
                        } else {
                            isEndValid = false;
                        }
                    }
                }
                if (!isStartValid || !isEndValid) {
                    // Both failures show the same alert, and the edited point is not stored.
                    editStopFragment.showSimpleAlertDialog(null, editStopFragment.getString(R.string.please_ensure_end_time_greater_than_start_time), editStopFragment.getString(R.string.btn_ok), null, BlankAction.INSTANCE, IdleAction.INSTANCE);
                    return;
                } else {
                    EditStopViewModel viewModel3 = editStopFragment.getViewModel();
                    // The edited copy becomes the stored point, and the stored point is then
                    // published to selectedPointMutable observers.
                    viewModel3.setPoint(viewModel3.getEditedPoint());
                    viewModel3.selectedPointMutable.setValue(viewModel3.getPoint());
                    return;
                }
            case 16:
                SettingTravelModeFragment settingTravelModeFragment = (SettingTravelModeFragment) this.target;
                settingTravelModeFragment.requireActivity().onBackPressed();
                return;

            case 17:
                // toggles the panel between expanded and collapsed state
                FloatingWindow floatingWindow = (FloatingWindow) this.target;
                // The visibility of expandableLayout decides the direction: when it is not visible
                // the panel expands, otherwise it collapses.
                if (!(floatingWindow.expandableLayout.getVisibility() == View.VISIBLE)) {
                    ConstraintLayout constraintLayout = floatingWindow.expandableLayout;
                    // -2 is the layout parameter value for wrap content; with a duration of 0 the
                    // animator jumps straight to its end value when started.
                    ValueAnimator ofInt = ValueAnimator.ofInt(floatingWindow.rootView.getWidth(), -2);
                    ofInt.addUpdateListener(new PanelAnimationListener(constraintLayout, 0));
                    ofInt.setDuration(0L);
                    ofInt.start();
                    // The drop-down arrow is turned to 180 degrees while expanded and set back to
                    // 0 when collapsing.
                    floatingWindow.expandDropDown.setRotation(180.0f);
                    TextView textView = floatingWindow.addressText;
                    ShareRouteData shareRouteData = floatingWindow.routeData;
                    String str = null;
                    if (shareRouteData != null) {
                        String postcode = shareRouteData.getPostcode();
                        if (postcode != null) {
                            // A blank postcode counts as absent, so the label falls back to the
                            // address alone.
                            if (!StringsKt.isBlank(postcode)) {
                                str = postcode;
                            }
                            if (str != null) {
                                // Example: postcode ab1 2cd with address Main Road gives AB1 2CD,
                                // Main Road; Locale.ROOT keeps the upper-casing the same whatever
                                // the device language.
                                StringBuilder sb2 = new StringBuilder();
                                String upperCase = str.toUpperCase(Locale.ROOT);
                                sb2.append(upperCase);
                                sb2.append(", ");
                                ShareRouteData shareRouteData2 = floatingWindow.routeData;
                                sb2.append(shareRouteData2 != null ? shareRouteData2.getAddress() : null);
                                str = sb2.toString();
                            }
                        }
                    }
                    if (str != null) {
                        address = str;
                    } else {
                        ShareRouteData shareRouteData3 = floatingWindow.routeData;
                        address = shareRouteData3 != null ? shareRouteData3.getAddress() : null;
                    }
                    textView.setText(address);
                    // The collapse button is hidden while expanded and shown again by the collapse
                    // branch.
                    floatingWindow.homeCollapseButton.setVisibility(View.GONE);
                } else {
                    ConstraintLayout constraintLayout2 = floatingWindow.expandableLayout;
                    ValueAnimator ofInt2 = ValueAnimator.ofInt(floatingWindow.rootView.getWidth(), -2);
                    // Collapsing uses a different update listener class from expanding; both
                    // animate from the root width to wrap content.
                    ofInt2.addUpdateListener(new FadeUpdateListener(constraintLayout2, 1));
                    ofInt2.setDuration(0L);
                    ofInt2.start();
                    TextView textView2 = floatingWindow.addressText;
                    ShareRouteData shareRouteData4 = floatingWindow.routeData;
                    String str2 = null;
                    // The collapsed label shows only the upper-cased postcode, for example ab1 2cd
                    // becomes AB1 2CD, or the address when the postcode is null or blank.
                    String postcode2 = shareRouteData4 != null ? shareRouteData4.getPostcode() : null;
                    if (postcode2 != null) {
                        if (!StringsKt.isBlank(postcode2)) {
                            str2 = postcode2;
                        }
                        if (str2 != null) {
                            str2 = str2.toUpperCase(Locale.ROOT);
                        }
                    }
                    if (str2 == null) {
                        ShareRouteData shareRouteData5 = floatingWindow.routeData;
                        str2 = shareRouteData5 != null ? shareRouteData5.getAddress() : null;
                    }
                    textView2.setText(str2);
                    floatingWindow.homeCollapseButton.setVisibility(View.VISIBLE);
                    floatingWindow.expandDropDown.setRotation(0.0f);
                }
                return;

            case 18:
                // Hands the click to a static method of ChallengeFragment, together with the
                // clicked view.
                ChallengeFragment.w((ChallengeFragment) this.target, view);
                return;
            default:
                // Any id not matched above lands here, so the target must then be an
                // InformationZoneView.
                InformationZoneView.b((InformationZoneView) this.target, view);
                return;
        }
    }

    /**
     * Rethrows any Throwable without wrapping it. The cast to T is unchecked and erased, so the
     * original exception object propagates unchanged. The RuntimeException return type only lets
     * callers write throw at the call site.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
