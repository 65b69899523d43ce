/*
 * Binds the home activity's drawer layout and toolbar to the shared drawer toggle base and
 * supplies the string resources for the drawer's open and close descriptions.
 */
package home;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.presentation.home.HomeActivity;
import com.google.android.material.appbar.MaterialToolbar;

import drawer.ToggleBase;

import nl.psdcompany.duonavigationdrawer.views.DuoDrawerLayout;

public final class HomeDrawerToggle extends ToggleBase {
    public HomeDrawerToggle(HomeActivity homeActivity, DuoDrawerLayout drawerLayout, MaterialToolbar materialToolbar) {
        super(homeActivity, drawerLayout, materialToolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
    }
}
