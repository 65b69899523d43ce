package com.zalrilia.routeplanner;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app the way the device does: the launcher intent of the package, under Robolectric,
 * and prints what the first screen shows. Run with `mvn -B -ntp test -Dtest=Launcher`, or main()
 * on the test class path (it runs this class through JUnit, which Robolectric needs).
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    private static server.StubServer backend;

    /** The stand-in backend on a free port, and the app pointed at it, before the app and its component are made. */
    @BeforeClass
    public static void startBackend() throws Exception {
        backend = server.StubServer.start(0);
        System.setProperty("routeplanner.api.url", "http://127.0.0.1:" + backend.port() + "/");
        System.out.println("Stand-in backend on " + System.getProperty("routeplanner.api.url"));
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    public static void main(String[] args) {
        System.exit(JUnitCore.runClasses(Launcher.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        android.content.Context context = ApplicationProvider.getApplicationContext();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends android.app.Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(android.app.Activity.class);
        android.app.Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        System.out.println("Started " + launcher.getSimpleName());
        print(activity.getWindow().getDecorView(), "  ");
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent);
            }
        }
    }
}
