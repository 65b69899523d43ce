// Stand-in for the DuoNavigationDrawer library's drawer toggle (DuoDrawerToggle, not served here), under the name and
// members the project's files use (drawer.ToggleBase): it listens to a DuoDrawerLayout and drives the toolbar's
// navigation button. While needsSync (the drawer indicator) is on, the button toggles the drawer; once the caller
// turns it off, a click goes to toggleItemClickInterceptor instead.
package drawer;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import nl.psdcompany.duonavigationdrawer.views.DuoDrawerLayout;

public class ToggleBase implements DrawerLayout.DrawerListener {
    public final DuoDrawerLayout drawer;
    public final Toolbar toolbar;
    public final Indicator indicator;
    public final Drawable defaultIndicator;
    public final int openDescRes;
    public final int closeDescRes;
    public boolean needsSync = true;
    public Function0<Unit> toggleItemClickInterceptor;

    public ToggleBase(Activity activity, DuoDrawerLayout drawer, Toolbar toolbar, int openDescRes, int closeDescRes) {
        this.drawer = drawer;
        this.toolbar = toolbar;
        this.openDescRes = openDescRes;
        this.closeDescRes = closeDescRes;
        this.indicator = new Indicator(toolbar.getContext());
        this.defaultIndicator = toolbar.getNavigationIcon();
        toolbar.setNavigationOnClickListener(v -> {
            if (needsSync) {
                if (drawer.isDrawerOpen()) {
                    drawer.closeDrawer();
                } else {
                    drawer.openDrawer();
                }
            } else if (toggleItemClickInterceptor != null) {
                toggleItemClickInterceptor.invoke();
            }
        });
    }

    public void applyIndicator(Drawable drawable, int contentDescRes) {
        toolbar.setNavigationIcon(drawable);
        toolbar.setNavigationContentDescription(contentDescRes);
    }

    @Override
    public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
        indicator.setPosition(Math.min(1f, Math.max(0f, slideOffset)));
    }

    @Override
    public void onDrawerOpened(@NonNull View drawerView) {
        indicator.setPosition(1f);
    }

    @Override
    public void onDrawerClosed(@NonNull View drawerView) {
        indicator.setPosition(0f);
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }

    /** The arrow drawn on the navigation button: a menu icon at 0 (closed), an arrow at 1 (open). */
    public static class Indicator extends DrawerArrowDrawable {
        public Indicator(Context context) {
            super(context);
        }

        public void setPosition(float position) {
            if (position == 1f) {
                setVerticalMirror(true);
            } else if (position == 0f) {
                setVerticalMirror(false);
            }
            setProgress(position);
        }
    }
}
