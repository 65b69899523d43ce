/*
 * Injects the app's screens and its location service from one AppComponent. factories() builds the
 * map meant for DispatchingAndroidInjector: each fully qualified class name in KINDS points to a
 * provider of the single ScreenInjector made for that name's row. create() hands back that same
 * injector, and inject() casts the instance to its row's base class and sets the members that base
 * declares from the component's providers. The row index of KINDS is the kind inject() switches
 * on, so the rows' order must match the cases, and a screen class missing from KINDS has no entry
 * in the map.
 */
package app.di2;

import androidx.lifecycle.ViewModelProvider;

import com.zalrilia.routeplanner.presentation.base.dialog.BaseBottomDialogFragment;
import com.zalrilia.routeplanner.presentation.base.dialog.BaseDialogFragment;
import com.zalrilia.routeplanner.presentation.base.fragment.BaseFragment;
import com.zalrilia.routeplanner.presentation.base.fragment.BaseManageRouteFragment;
import com.zalrilia.routeplanner.presentation.service.LocationService;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import app.init.ServiceBundle;
import app.location.LocationSink;
import app.navigation.ActivityNavigator;
import app.prefs.UserPrefs;
import app.ui.base.ViewBindingActivity;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

/**
 * The injector of one kind of screen: 0 activities (ViewBindingActivity), 1 fragments
 * (BaseFragment), 2 dialogs (BaseDialogFragment), 3 bottom sheets (BaseBottomDialogFragment), 4 the location
 * service (its location sink). Each
 * screen gets the app's DispatchingAndroidInjector, so the fragments and dialogs it hosts are
 * injected from the same graph, and the members its base class declares.
 */
public final class ScreenInjector implements AndroidInjector.Factory<Object>, AndroidInjector<Object> {
    /**
     * The package prefix joined to every KINDS entry: SCREENS + "auth.AuthActivity" gives the key
     * "com.zalrilia.routeplanner.presentation.auth.AuthActivity", so only classes under this
     * package can be listed.
     */
    public static final String SCREENS = "com.zalrilia.routeplanner.presentation.";

    /** Screens by class name, with the kind of their base class. */
    public static final String[][] KINDS = {
            {"onboard.OnBoardingActivity", "auth.AuthActivity", "home.HomeActivity", "route.RouteDetailsActivity",
                    "setting.SettingDetailsActivity", "web.WebActivity", "profile.ProfileActivity",
                    "payment.PaymentActivity", "postcodescanner.RenmeTiaActivity"},
            {"auth.fragment.sign_in.SignInFragment", "auth.fragment.sign_up.SignUpFragment",
                    "auth.fragment.otp_code.OTPCodeFragment", "auth.fragment.reset_password.ResetPasswordFragment",
                    "auth.fragment.new_password.NewPasswordFragment", "home.fragment.map.HomeMapFragment",
                    "home.fragment.pricing.PricingPlansFragment", "home.fragment.history.HistoryRoutesFragment",
                    "home.fragment.profile.MyProfileFragment", "home.fragment.settings.SettingsFragment",
                    "home.fragment.contact_us.ContactUsFragment",
                    "home.fragment.submit_missing_address.SubmitMissingAddressFragment",
                    "route.fragment.add_stop.AddStopFragment", "route.fragment.stop_list.StopListFragment",
                    "route.fragment.edit_stop_new.EditStopFragment", "route.fragment.create.CreateNewRouteFragment",
                    "payment.fragment.bank_card.BankCardFragment", "profile.fragment.personal_data.PersonalDataFragment",
                    "profile.fragment.change_password.ChangePasswordFragment", "setting.fragment.SettingRouteTypeFragment",
                    "setting.fragment.SettingNavigationTypeFragment", "setting.fragment.SettingTravelModeFragment",
                    "terms.TermsFragment", "privacy.PrivacyFragment"},
            {"dialog.drop_point.AddPointsDialogFragment", "home.dialog.choose_map_type.ChooseMapTypeDialogFragment",
                    "home.dialog.ChooseTravelProfileDialogFragment", "dialog.delay.DelayDialogFragment",
                    "base.dialog.Delm8AlertDialog", "dialog.error.ErrorDialogFragment",
                    "dialog.full_screen_error.FullScreenErrorDialogFragment",
                    "dialog.max_stops_adeed.MaxStopsAddedDialogFragment", "dialog.multi_login.MultiLoginDialogFragment",
                    "base.dialog.OptimiserProgressDialog", "dialog.payment_result.PaymentResultDialogFragment",
                    "base.dialog.ProgressDialog", "dialog.stop_color_dialog.StopColorDialogFragment",
                    "dialog.add_stop_back_alert.StopListBackPressAlert",
                    "dialog.stop_trip_status.StopTripStatusDialogFragment", "dialog.stop_trip_status.TripStatusInfoDialog",
                    "dialog.subscription_expired.SubscriptionExpiredDialogFragment",
                    "dialog.subscribtion_required.SubscriptionRequiredDialogFragment",
                    "dialog.success.SuccessDialogFragment", "dialog.sync.SyncResponseDialogFragment",
                    "dialog.sync.SyncRouteDataDialogFragment", "dialog.duplicate_route.DialogDuplicateRoute"},
            {"home.dialog.DropPinBottomSheetDialog", "dialog.choose_file.FileBottomSheetDialog",
                    "home.dialog.ManagePointBottomSheetDialog", "home.dialog.SameCoordinateBottomSheetDialog"},
            {"service.LocationService"}};

    public final AppComponent component;
    /**
     * The KINDS row this injector serves, which selects the branch in inject(); 3 and any value
     * other than 0, 1, 2 and 4 take the bottom-sheet branch.
     */
    public final int kind;

    public ScreenInjector(AppComponent component, int kind) {
        this.component = component;
        this.kind = kind;
    }

    /** The injector factories keyed by screen class name, for DispatchingAndroidInjector. */
    public static Map<String, Provider<AndroidInjector.Factory<?>>> factories(AppComponent component) {
        // Each row gets exactly one ScreenInjector, shared by all the names in that row, and the
        // provider lambda returns that same object every time instead of building a new one.
        Map<String, Provider<AndroidInjector.Factory<?>>> factories = new HashMap<>();
        for (int kind = 0; kind < KINDS.length; kind++) {
            ScreenInjector injector = new ScreenInjector(component, kind);
            for (String name : KINDS[kind]) {
                // HashMap.put replaces an earlier entry, so a name listed in two rows would end up
                // mapped to the later row's injector.
                factories.put(SCREENS + name, () -> injector);
            }
        }
        return factories;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
        return this;
    }

    @Override
    public void inject(Object instance) {
        AppComponent c = component;
        // The view model factory is requested before the switch, so it is fetched for every kind,
        // including the location service, whose branch does not use it.
        ViewModelProvider.Factory viewModelFactory = c.viewModelFactory();
        switch (kind) {
            case 0: {
                // The cast throws ClassCastException when a screen is listed under the wrong row,
                // for example an activity placed among the fragments.
                ViewBindingActivity<?> activity = (ViewBindingActivity<?>) instance;
                DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, c.dispatchingAndroidInjector());
                activity.setUserPreference((UserPrefs) c.userPrefsProvider.get());
                activity.setViewModelFactory(viewModelFactory);
                // Only activities receive the navigator; the fragment, dialog and bottom-sheet
                // branches set no router.
                activity.setRouter((ActivityNavigator) c.navigatorProvider.get());
                return;
            }
            case 1: {
                BaseFragment<?> fragment = (BaseFragment<?>) instance;
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, c.dispatchingAndroidInjector());
                fragment.setViewModelFactory(viewModelFactory);
                fragment.setReviewManager((ServiceBundle) c.serviceBundleProvider.get());
                // The three instanceof checks are independent, not else-if, so a fragment matching
                // several has userPreference set by each, and one matching none keeps only the
                // members set above.
                if (fragment instanceof BaseManageRouteFragment) {
                    ((BaseManageRouteFragment<?>) fragment).userPreference = (UserPrefs) c.userPrefsProvider.get();
                }
                if (fragment instanceof com.zalrilia.routeplanner.presentation.home.fragment.settings.SettingsFragment) {
                    ((com.zalrilia.routeplanner.presentation.home.fragment.settings.SettingsFragment) fragment).userPreference =
                            (UserPrefs) c.userPrefsProvider.get();
                }
                if (fragment instanceof com.zalrilia.routeplanner.presentation.setting.fragment.SettingTravelModeFragment) {
                    ((com.zalrilia.routeplanner.presentation.setting.fragment.SettingTravelModeFragment) fragment).userPreference =
                            (UserPrefs) c.userPrefsProvider.get();
                }
                return;
            }
            case 2: {
                BaseDialogFragment<?> dialog = (BaseDialogFragment<?>) instance;
                DaggerDialogFragment_MembersInjector.injectAndroidInjector(dialog, c.dispatchingAndroidInjector());
                // Dialogs get only the Android injector and the view model factory, the latter
                // assigned straight to the field rather than through a setter.
                dialog.viewModelFactory = viewModelFactory;
                return;
            }
            // The location service gets no Android injector and no view model factory; only its
            // locationManager field is filled, from the location sink provider.
            case 4:
                ((LocationService) instance).locationManager = (LocationSink) c.locationSinkProvider.get();
                return;
            // Reached by kind 3, the bottom sheets, and by any unlisted kind. Both fields are
            // assigned directly, with the same dispatching injector and view model factory the
            // other screens receive.
            default: {
                BaseBottomDialogFragment<?> sheet = (BaseBottomDialogFragment<?>) instance;
                sheet.androidInjector = c.dispatchingAndroidInjector();
                sheet.viewModelFactory = viewModelFactory;
            }
        }
    }
}
