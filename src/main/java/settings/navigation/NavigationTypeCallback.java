package settings.navigation;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.mapsettings.NavigationTypeAdapter;

import kotlin.Unit;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.common.type.NavigationMap;
import com.zalrilia.routeplanner.presentation.setting.fragment.SettingNavigationTypeFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Callback for handling navigation map selection.
 *
 * This class handles:
 * 1. Returning the selected navigation type to the parent activity
 * 2. Showing dialogs when a selected map is not installed
 * 3. Opening the Play Store to install missing map applications
 */
public final class NavigationTypeCallback implements NavigationTypeAdapter.NavigationTypeListener {

    // Reference to the parent fragment for accessing context and activity
    public final SettingNavigationTypeFragment fragment;

    public NavigationTypeCallback(SettingNavigationTypeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Called when a map is not installed but user selects it.
     * Shows an alert dialog prompting to install the missing map app.
     *
     * @param map the navigation map that needs to be installed
     */
    @Override
    public void onNavigationSelected(NavigationMap map) {
        // Build dialog title
        String title = fragment.getString(R.string.title_sorry);

        // Build dialog message using template
        String message = fragment.getString(R.string.msg_map_not_installed_please_download);
        // The message template receives the map's enum name twice, as its first and second format
        // arguments.
        message = String.format(message, map.name(), map.name());

        // Show dialog with install and cancel buttons
        fragment.showDialog(
                title,
                message,
                fragment.getString(R.string.btn_install),
                fragment.getString(R.string.btn_cancel),
                NoOpAction.INSTANCE,      // does nothing
                new InstallAction(fragment, map)  // opens the store listing of the map app
        );
    }

    /**
     * Called when user selects an installed navigation map.
     * Returns the selected map type to the parent activity and closes this screen.
     *
     * @param map the selected navigation map
     */
    @Override
    public void onNavigationDownload(NavigationMap map) {
        // Get the parent activity
        Activity activity = fragment.requireActivity();

        // Create intent with selected map data
        Intent intent = new Intent();
        // The result is the enum constant's name under this key, so the receiver must read the
        // same key and can rebuild the constant with valueOf.
        intent.putExtra("navigation.type.key", map.name());

        // Set result and close activity
        activity.setResult(Activity.RESULT_OK, intent);
        // setResult comes before finish, so the caller receives RESULT_OK and the intent when this
        // screen closes.
        activity.finish();
    }

    /**
     * Action that does nothing.
     */
    public static final class NoOpAction extends Lambda implements Function0 {

        /**
         * The shared instance works because the action holds no state.
         */
        public static final NoOpAction INSTANCE = new NoOpAction();

        public NoOpAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            return Unit.INSTANCE;
        }
    }

    /**
     * Action that opens Play Store to install the missing map application.
     * Tries to open Google Play app first, falls back to web browser if app is not available.
     */
    public static final class InstallAction extends Lambda implements Function0 {

        public final SettingNavigationTypeFragment fragment;
        public final NavigationMap map;

        public InstallAction(final SettingNavigationTypeFragment fragment,
                      final NavigationMap map) {
            super(0);
            this.fragment = fragment;
            this.map = map;
        }

        @Override
        public Object invoke() {
            // getActivity returns null once the fragment is detached, and then no store page is
            // opened.
            Context context = fragment.getActivity();

            if (context != null) {
                // Get the package name of the map app to install
                String packageName = map.getPackageName();

                // Convert package name to Play Store URLs
                Uri gmmIntentUri = Uri.parse("market://details?id=" + packageName);
                Uri webPlayStoreUrl = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName);

                try {
                    // Try to open Play Store app directly
                    Intent intent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    // Limiting the intent to the Play Store package makes startActivity throw
                    // ActivityNotFoundException when that app is missing, which leads to the web
                    // URL below.
                    intent.setPackage("com.android.vending");  // Specify Google Play Store package
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // Play Store app not available, open in web browser
                    Intent intent = new Intent(Intent.ACTION_VIEW, webPlayStoreUrl);
                    // The fallback is not wrapped, so it throws if nothing can view the https
                    // link.
                    context.startActivity(intent);
                }
            }
            // The same value is returned whether or not anything was opened.
            return Unit.INSTANCE;
        }
    }
}
