/*
 * Handles clicks for many screens with one View.OnClickListener. A kind code fixed at construction
 * picks the branch, and a single captured target is cast to the type that branch needs. The
 * branches fall into a few groups: navigating back or onward, work gated on network connectivity,
 * dialogs that notify a DialogListener and dismiss, list and colour selection callbacks, view
 * model state changes, and handlers passed on to Stripe SDK classes. Nothing is kept between
 * clicks. Each call reads the target's current fields and bindings, so branches that use
 * requireNonNull throw if the binding has become null.
 */
package app.auth.otp;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import addstop.AddStopListener;
import app.auth.signin.ConnectionCheckAction;
import app.bankcard.CardPaymentAction;
import app.binding.ActivityOnboardingBinding;
import app.binding.ScrollFormBinding;
import app.common.AppUtils;
import floatingwindow.FloatingWindow;
import floatingwindow.FloatingWindowListener;
import app.navigation.Destination;
import app.route.viewmodel.BaseViewModel;
import app.support.ConfirmDialogs;
import app.ui.callback.DialogListener;
import app.ui.callback.ResultCallback;
import profile.password.ChangePasswordViewModel;
import profile.password.PasswordChangeAction;
import ui.selection.ColorViewHolder;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.common.type.MarkerColors;
import com.zalrilia.routeplanner.presentation.auth.AuthActivity;
import com.zalrilia.routeplanner.presentation.auth.fragment.otp_code.OTPCodeFragment;
import com.zalrilia.routeplanner.presentation.auth.fragment.reset_password.ResetPasswordFragment;
import com.zalrilia.routeplanner.presentation.auth.fragment.sign_in.SignInFragment;
import com.zalrilia.routeplanner.presentation.base.dialog.Delm8AlertDialog;
import com.zalrilia.routeplanner.presentation.dialog.add_stop_back_alert.StopListBackPressAlert;
import com.zalrilia.routeplanner.presentation.dialog.choose_file.FileBottomSheetDialog;
import com.zalrilia.routeplanner.presentation.dialog.drop_point.AddPointsDialogFragment;
import com.zalrilia.routeplanner.presentation.dialog.max_stops_adeed.MaxStopsAddedDialogFragment;
import com.zalrilia.routeplanner.presentation.dialog.payment_result.PaymentResultDialogFragment;
import com.zalrilia.routeplanner.presentation.dialog.subscribtion_required.SubscriptionRequiredDialogFragment;
import com.zalrilia.routeplanner.presentation.dialog.sync.SyncRouteDataDialogFragment;
import com.zalrilia.routeplanner.presentation.home.dialog.choose_map_type.ChooseMapTypeDialogFragment;
import com.zalrilia.routeplanner.presentation.home.fragment.history.HistoryRoutesFragment;
import com.zalrilia.routeplanner.presentation.home.fragment.settings.SettingsFragment;
import com.zalrilia.routeplanner.presentation.home.fragment.settings.SettingsViewModel$Companion$SettingNavigation;
import com.zalrilia.routeplanner.presentation.onboard.OnBoardingActivity;
import com.zalrilia.routeplanner.presentation.payment.fragment.bank_card.BankCardFragment;
import com.zalrilia.routeplanner.presentation.privacy.PrivacyFragment;
import com.zalrilia.routeplanner.presentation.profile.fragment.change_password.ChangePasswordFragment;
import com.zalrilia.routeplanner.presentation.route.fragment.add_stop.AddStopFragment;
import com.zalrilia.routeplanner.presentation.setting.fragment.SettingRouteTypeFragment;
import com.zalrilia.routeplanner.presentation.terms.TermsFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.stripe.android.paymentsheet.BasePaymentMethodsListFragment;
import com.stripe.android.paymentsheet.PaymentSheetActivity;
import com.stripe.android.paymentsheet.PaymentSheetAddPaymentMethodFragment;
import com.stripe.android.paymentsheet.ui.BaseSheetActivity;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;
import com.stripe.android.stripe3ds2.views.InformationZoneView;
import com.stripe.android.view.PaymentMethodsAdapter;

import java.util.Objects;

public final class ViewClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Kinds 0 through 27 have their own cases, and any other value
     * falls to the default PaymentMethodsAdapter branch.
     */
    public final int kind;
    /**
     * Cast to the type the chosen kind expects, e.g. OTPCodeFragment for 0 or OnBoardingActivity
     * for 14. A wrong pairing throws ClassCastException on click.
     */
    public final Object target;

    // Shared click listener; kind selects which handler runs for the target.
    public ViewClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Every case returns after its handler, so exactly one branch runs per click.
        switch (kind) {
            case 0: {
                OTPCodeFragment fragment = (OTPCodeFragment) target;
                // Calls navigateBack directly, without the callback-disabling step in
                // BackPressCallback.
                fragment.navigateBack();
                return;
            }
            case 1: {
                ResetPasswordFragment fragment = (ResetPasswordFragment) target;
                // A click while the view model reports loading is ignored, so repeated taps during
                // a reset start no second one.
                if (!fragment.getViewModel().isLoading()) {
                    fragment.resetPassword(true);
                }
                return;
            }
            case 2: {
                SignInFragment fragment = (SignInFragment) target;
                // As with the OTP submit in DialogClickListener, the sign-in work is wrapped in an
                // action and handed to ConfirmDialogs.runIfConnected.
                ConfirmDialogs.runIfConnected(fragment, new ConnectionCheckAction(fragment));
                return;
            }
            case 3: {
                Delm8AlertDialog dialog = (Delm8AlertDialog) target;
                // Cases 3, 7, 8 and 10 call onRetry on the dialog's listener before dismissing. If
                // no listener is set, the dialog is still dismissed.
                DialogListener listener = dialog.dismissListener;
                if (listener != null) {
                    listener.onRetry();
                }
                dialog.dismiss();
                return;
            }
            case 4: {
                ColorViewHolder holder = (ColorViewHolder) target;
                ResultCallback<MarkerColors> listener;
                // Both branches read the same colorListener, so the host fragment's type does not
                // change the outcome. Without a listener the click does nothing.
                if (holder.fragment instanceof SettingsFragment) {
                    listener = holder.colorListener;
                    if (listener == null) {
                        return;
                    }
                } else {
                    listener = holder.colorListener;
                    if (listener == null) {
                        return;
                    }
                }
                // The holder is reported with the opposite of its current selected flag, e.g. an
                // unselected colour reports true.
                listener.onResult(holder, !holder.selected);
                return;
            }
            case 5: {
                // Cases 5, 9 and 11 only dismiss their dialog.
                BottomSheetDialogFragment dialog = (FileBottomSheetDialog) target;
                dialog.dismiss();
                return;
            }
            case 6: {
                AddPointsDialogFragment dialog = (AddPointsDialogFragment) target;
                // This case dismisses before calling onRetry, the reverse order of cases 3, 7, 8
                // and 10.
                dialog.dismiss();
                DialogListener listener = dialog.dismissListener;
                if (listener != null) {
                    listener.onRetry();
                }
                return;
            }
            case 7: {
                MaxStopsAddedDialogFragment dialog = (MaxStopsAddedDialogFragment) target;
                DialogListener listener = dialog.listener;
                if (listener != null) {
                    listener.onRetry();
                }
                dialog.dismiss();
                return;
            }
            case 8: {
                PaymentResultDialogFragment dialog = (PaymentResultDialogFragment) target;
                DialogListener listener = dialog.listener;
                if (listener != null) {
                    listener.onRetry();
                }
                dialog.dismiss();
                return;
            }
            case 9: {
                DialogFragment dialog = (SubscriptionRequiredDialogFragment) target;
                dialog.dismiss();
                return;
            }
            case 10: {
                SyncRouteDataDialogFragment dialog = (SyncRouteDataDialogFragment) target;
                DialogListener listener = dialog.dismissListener;
                if (listener != null) {
                    listener.onRetry();
                }
                dialog.dismiss();
                return;
            }
            case 11: {
                DialogFragment dialog = (ChooseMapTypeDialogFragment) target;
                dialog.dismiss();
                return;
            }
            case 12: {
                HistoryRoutesFragment fragment = (HistoryRoutesFragment) target;
                // Only resets the history view model's state; nothing else is touched here.
                fragment.getViewModel().resetState();
                return;
            }
            case 13: {
                SettingsFragment fragment = (SettingsFragment) target;
                // Requests the map-choice screen by setting the view model's navigation value.
                // LiveData.setValue must run on the main thread, which a click handler does.
                fragment.getViewModel().mutableNavigation.setValue(SettingsViewModel$Companion$SettingNavigation.ChooseNavigationMap);
                return;
            }
            case 14: {
                OnBoardingActivity activity = (OnBoardingActivity) target;
                ActivityOnboardingBinding binding = (ActivityOnboardingBinding) Objects.requireNonNull(activity.viewBinding);
                CharSequence text = binding.nextButton.getText();
                // The button's label decides the action. The start label sends an AuthActivity
                // destination with sign-up arguments through the view model's state. The next
                // label moves the pager one page, e.g. from page 1 to 2. Any other label does
                // nothing.
                if (Objects.equals(text, activity.getString(R.string.btn_start))) {
                    BaseViewModel viewModel = activity.getViewModel();
                    Bundle bundle = activity.createSignUpArguments();
                    // ActivityDestination carries the AuthActivity class and the bundle built by
                    // createSignUpArguments.
                    viewModel.stateLiveData.setValue(new Destination.ActivityDestination(AuthActivity.class, bundle));
                } else if (Objects.equals(text, activity.getString(R.string.btn_next))) {
                    int currentItem = binding.viewPager.getCurrentItem();
                    binding.viewPager.setCurrentItem(currentItem + 1);
                }
                return;
            }
            case 15: {
                BankCardFragment fragment = (BankCardFragment) target;
                // Card payment goes through the same connectivity helper as sign-in.
                ConfirmDialogs.runIfConnected(fragment, new CardPaymentAction(fragment));
                return;
            }
            case 16: {
                Fragment fragment = (PrivacyFragment) target;
                // Cases 16, 19 and 20 pass the click to the activity's back handling, so the
                // fragment leaves the same way as with the system back button.
                fragment.requireActivity().onBackPressed();
                return;
            }
            case 17: {
                ChangePasswordFragment fragment = (ChangePasswordFragment) target;
                Context context = fragment.requireContext();
                // When offline, only the no-internet message shows. When online, both password
                // fields lose focus, then the change is launched with a PasswordChangeAction bound
                // to the view model.
                if (AppUtils.isNetworkConnected(context)) {
                    ScrollFormBinding binding = (ScrollFormBinding) Objects.requireNonNull(fragment.viewBinding);
                    binding.newPasswordInput.clearFocus();
                    binding.oldPasswordInput.clearFocus();
                    ChangePasswordViewModel viewModel = fragment.getViewModel();
                    viewModel.launch(new PasswordChangeAction(viewModel, null));
                } else {
                    fragment.showErrorMessage(R.string.message_no_internet_connection, null);
                }
                return;
            }
            case 18: {
                AddStopFragment fragment = (AddStopFragment) target;
                // If at least one stop is selected, the user must confirm leaving through a
                // non-cancellable StopListBackPressAlert, whose choices go to an AddStopListener.
                // With no selected stops, the view model state resets at once.
                if (fragment.getSelectedAdapter().getItemCount() > 0) {
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    String message = fragment.requireContext().getString(R.string.add_stop_list_save_message);
                    AddStopListener listener = new AddStopListener(fragment);
                    DialogFragment dialog = new StopListBackPressAlert(message, listener);
                    // Uses the same no-frame style and theme as the stop-colour dialog in
                    // DialogClickListener.
                    dialog.setStyle(2, R.style.Theme_Delm8_85PercentWidthTransparentDialog);
                    dialog.setCancelable(false);
                    dialog.show(childFragmentManager, "StopListBackPressAlert");
                } else {
                    fragment.getViewModel().resetState();
                }
                return;
            }
            case 19: {
                Fragment fragment = (SettingRouteTypeFragment) target;
                fragment.requireActivity().onBackPressed();
                return;
            }
            case 20: {
                Fragment fragment = (TermsFragment) target;
                fragment.requireActivity().onBackPressed();
                return;
            }
            case 21: {
                FloatingWindow window = (FloatingWindow) target;
                FloatingWindowListener listener = window.listener;
                if (listener != null) {
                    // Passes the window's routeData to the listener. With no listener the click is
                    // ignored.
                    listener.onNextStopInfo(window.routeData);
                }
                return;
            }
            case 22: {
                // Cases 22 to 27 and the default pass the target and the clicked view to static
                // methods of Stripe SDK classes.
                BasePaymentMethodsListFragment.r((BasePaymentMethodsListFragment) target, v);
                return;
            }
            case 23: {
                PaymentSheetActivity.s((PaymentSheetActivity) target, v);
                return;
            }
            case 24: {
                PaymentSheetAddPaymentMethodFragment.w((PaymentSheetAddPaymentMethodFragment) target, v);
                return;
            }
            case 25: {
                BaseSheetActivity.g((BaseSheetActivity) target, v);
                return;
            }
            case 26: {
                ChallengeFragment.v((ChallengeFragment) target, v);
                return;
            }
            case 27: {
                InformationZoneView.c((InformationZoneView) target, v);
                return;
            }
            default: {
                // Any kind above 27 lands here, so target must then be a PaymentMethodsAdapter.
                PaymentMethodsAdapter.d((PaymentMethodsAdapter) target, v);
                return;
            }
        }
    }
}
