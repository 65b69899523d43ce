package activity;

import dagger.android.support.DaggerAppCompatActivity;

/**
 * Root of the app's activities: dagger.android injects each one (through the application's
 * DispatchingAndroidInjector) in onCreate, before its own onCreate runs.
 */
public abstract class BaseCompatActivity extends DaggerAppCompatActivity {
}
