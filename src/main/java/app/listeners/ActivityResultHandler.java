/*
 * Routes activity results for several screens and payment flows through one callback class:
 * caseId, fixed at construction, picks the branch, and each branch casts both receiver and result
 * to its own expected types, so a mismatched pairing throws ClassCastException when the result
 * arrives.
 */
package app.listeners;

import android.content.Context;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.zalrilia.routeplanner.presentation.base.fragment.BaseChooseFileFragment;
import com.zalrilia.routeplanner.presentation.home.fragment.settings.SettingsFragment;
import com.stripe.android.googlepaylauncher.GooglePayLauncher;
import com.stripe.android.payments.PaymentFlowResult;
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity;
import com.stripe.android.payments.paymentlauncher.PaymentLauncherViewModel;

import java.io.File;

import app.common.AppUtils;

public final class ActivityResultHandler implements ActivityResultCallback {
    /**
     * 0 picks the file-chooser fragment, 1 the settings fragment, 2 Google Pay, 3 the 3DS2
     * transaction activity, and any other value the payment launcher view model.
     */
    public final int caseId;
    public final Object receiver;

    public ActivityResultHandler(Object receiver, int caseId) {
        this.caseId = caseId;
        this.receiver = receiver;
    }

    /** Dispatches the result to the callback selected by {@code caseId}. */
    @Override
    public final void onActivityResult(Object t) {
        switch (this.caseId) {
            case 0:
                {
                    BaseChooseFileFragment fragment = (BaseChooseFileFragment) this.receiver;
                    Boolean result = (Boolean) t;
                    // Unboxing throws NullPointerException on a null result; only true goes on to
                    // read the fragment's stored uri.
                    if (result) {
                        Context context = fragment.requireContext();
                        Uri uri = fragment.videoPath;
                        File filesDir = null;
                        String lastPathSegment = uri.getLastPathSegment();
                        if (lastPathSegment != null) {
                            // Uses the cache subdirectory named files only if it already exists;
                            // otherwise filesDir stays null and the branch ends.
                            File cacheFilesDir = new File(context.getCacheDir(), "files");
                            if (cacheFilesDir.exists()) {
                                filesDir = cacheFilesDir;
                            }
                            if (filesDir != null) {
                                new File(filesDir, lastPathSegment);
                            }
                        }
                    }
                    return;
                }
            case 1:
                {
                    SettingsFragment fragment = (SettingsFragment) this.receiver;
                    ActivityResult result = (ActivityResult) t;
                    Context context = fragment.requireContext();
                    // Decides by re-checking the overlay permission rather than by the returned
                    // result, so nothing changes unless the permission is held now.
                    if (AppUtils.hasOverlayPermission(context)) {
                        // Saves the widget setting before the switch is refreshed, so it shows the granted state.
                        fragment.userPreference.setNavigationWidgetEnabled(true);
                        fragment.refreshAutoScanSwitch();
                    }
                    return;
                }
            case 2:
                // Hands the receiver and the result to GooglePayLauncher's static b.
                GooglePayLauncher.b((GooglePayLauncher.ResultCallback) this.receiver, (GooglePayLauncher.Result) t);
                return;
            case 3:
                Stripe3ds2TransactionActivity.d((Stripe3ds2TransactionActivity) this.receiver, (PaymentFlowResult.Unvalidated) t);
                return;
            // Any caseId outside 0 to 3 lands here.
            default:
                ((PaymentLauncherViewModel) this.receiver)
                        .onPaymentFlowResult$payments_core_release((PaymentFlowResult.Unvalidated) t);
                return;
        }
    }
}
