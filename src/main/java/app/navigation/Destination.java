/*
 * Defines the navigation targets that ActivityNavigator consumes. Dismiss, Logout, Finish and
 * Restart carry no data and are used through their shared instances. ActivityDestination names an
 * activity class plus optional extras.
 */
package app.navigation;

import android.os.Bundle;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Destination {
    public Destination() {
    }

    /**
     * The marker is ignored. Every subclass passes null to reach the plain constructor.
     */
    public Destination(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class Dismiss extends Destination {
        public static final Dismiss instance = new Dismiss();

        public Dismiss() {
            super(null);
        }
    }

    public static final class Logout extends Destination {
        public static final Logout instance = new Logout();

        public Logout() {
            super(null);
        }
    }

    public static final class Finish extends Destination {
        public static final Finish instance = new Finish();

        public Finish() {
            super(null);
        }
    }

    public static final class Restart extends Destination {
        public static final Restart instance = new Restart();

        public Restart() {
            super(null);
        }
    }

    /**
     * targetClass must be non-null and is checked under the name "data". extras may be null and is
     * forwarded as-is to the chosen Intent.
     */
    public static final class ActivityDestination extends Destination {
        public final Class<?> targetClass;
        public final Bundle extras;

        public ActivityDestination(Class<?> cls, Bundle bundle) {
            super(null);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cls, "data");
            this.targetClass = cls;
            this.extras = bundle;
        }

    }
}
