/*
 * Hosts a drawer-based home screen whose menu items each swap a fragment into one container and
 * set matching content and window backgrounds. Menu taps, a view-model flow of menu ids, the start
 * bundle written by createIntent and a route extra on a new intent all end in the same steps:
 * check the menu item, add a fragment, update the backgrounds. When an intent with data arrives at
 * launch, or any new intent arrives, stored credentials are checked first. With no access token
 * the user is sent to the auth screen; otherwise a data uri goes to the view model as a received
 * route. Other view-model flows open a share chooser for a file, the map for a shared route title,
 * or a web screen.
 */
package com.zalrilia.routeplanner.presentation.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.core.content.FileProvider;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.base.FragmentHostActivity;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.common.type.TokenType;
import com.zalrilia.routeplanner.common.type.WebViewType;
import com.zalrilia.routeplanner.data.entity.presentation.auth.IAuthCredentials;
import com.zalrilia.routeplanner.presentation.auth.AuthActivity;
import com.zalrilia.routeplanner.presentation.base.fragment.BaseFragment;
import com.zalrilia.routeplanner.presentation.home.fragment.map.HomeMapFragment;
import com.zalrilia.routeplanner.presentation.home.fragment.pricing.PricingPlansFragment;
import com.zalrilia.routeplanner.presentation.home.fragment.contact_us.ContactUsFragment;
import com.zalrilia.routeplanner.presentation.home.fragment.settings.SettingsFragment;
import com.zalrilia.routeplanner.presentation.home.fragment.profile.MyProfileFragment;
import com.zalrilia.routeplanner.presentation.home.fragment.submit_missing_address.SubmitMissingAddressFragment;
import com.zalrilia.routeplanner.presentation.service.LocationService;
import com.zalrilia.routeplanner.presentation.web.WebActivity;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.navigation.NavigationView;

import databinding.ActivityHomeBinding;

import drawer.ToggleBase;

import extensions.ActivityExtensions;

import flow.FlowExtensions;

import home.BackPressCallback;
import home.HomeDrawerToggle;
import home.HomeViewModel;
import home.LogOutSuspendKt;
import home.ProcessReceivedRouteSuspend;

import java.io.File;
import java.net.URLConnection;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.navigation.Destination;

import nl.psdcompany.duonavigationdrawer.views.DuoDrawerLayout;

import app.update.InAppUpdateManager;

import app.route.viewmodel.BaseViewModel;

public final class HomeActivity extends FragmentHostActivity {
   /**
    * Holds createIntent, the only supported way shown here to build a launch intent carrying a
    * start menu id.
    */
   public static final HomeActivity.Companion companion = new HomeActivity.Companion();
   /**
    * Set in onCreate and read in onActivityResult to finish the activity when the immediate update
    * flow returns cancelled or the first user result.
    */
   public InAppUpdateManager resultFinisher;
   /**
    * Created on first getViewModel call through ViewModelProvider scoped to this activity, so
    * every caller gets the same HomeViewModel instance.
    */
   public final Lazy viewModelLazy = LazyKt.lazy(new Function0<HomeViewModel>() {
      @Override
      public HomeViewModel invoke() {
         return new ViewModelProvider(HomeActivity.this, HomeActivity.this.getViewModelFactory()).get(HomeViewModel.class);
      }
   });

   /**
    * Used for drawer taps, the view model's menu-id flow and the start id. It checks the item
    * first so the drawer highlight matches the shown screen even for ids with no fragment. Each
    * branch replaces the container content through addFragment with false as the second argument.
    */
   public final void openMenuItem(int menuItemId) {
      ((ActivityHomeBinding)this.viewBinding).navigationView.setCheckedItem(menuItemId);
      BaseFragment fragment;
      if (menuItemId == R.id.menuHome) {
         fragment = HomeMapFragment.Companion.newInstance$default(HomeMapFragment.companion, null, null, null, 7);
         this.addFragment(fragment, false);
      } else if (menuItemId == R.id.menuPricingPlans) {
         fragment = new PricingPlansFragment();
         this.addFragment(fragment, false);
      } else if (menuItemId == R.id.menuContactUs) {
         this.addFragment(new ContactUsFragment(), false);
      } else if (menuItemId == R.id.menuSettings) {
         this.addFragment(new SettingsFragment(), false);
      } else if (menuItemId == R.id.menuMyProfile) {
         this.addFragment(new MyProfileFragment(), false);
      } else if (menuItemId == R.id.menuSubmitMissingAddress) {
         this.addFragment(new SubmitMissingAddressFragment(), false);
      }

      // Runs for every id. Ids without a screen (the app version) get no fragment, only the checked
      // item and the default white background.
      this.updateWindowBackground(menuItemId);
   }

   /**
    * Routes a launch or new intent. For example, stored credentials with an empty access token
    * count as logged out, so the auth screen opens and any uri on the intent is ignored.
    */
   public final void handleIntent(Intent intent) {
      IAuthCredentials credentials = this.getUserPreference().getCredentials();
      CharSequence token;
      if (credentials == null) {
         token = null;
      } else {
         token = credentials.getAccessToken();
      }

      boolean isLoggedOut;
      if (token != null && token.length() != 0) {
         isLoggedOut = false;
      } else {
         isLoggedOut = true;
      }

      Uri uri;
      // Logged-out users are sent to the auth screen before any deep-link uri is looked at.
      if (isLoggedOut) {
         this.getRouter().navigate(this, new Destination.ActivityDestination(AuthActivity.class, null));
      } else {
         if (intent == null) {
            uri = null;
         } else {
            uri = intent.getData();
         }

         // A logged-in intent without data, such as a plain relaunch, needs no work here.
         if (uri == null) {
            return;
         }

         // The uri is processed asynchronously in the view model; results come back through the
         // flows observed in onCreate.
         HomeViewModel viewModel = this.getViewModel();
         viewModel.launch(new ProcessReceivedRouteSuspend(viewModel, uri, null));
      }

   }

   /**
    * Two background schemes. Home makes the content frame transparent and draws
    * bg_single_destination on the window. Null or any other id uses background_100 on the content
    * and white on the window. A missing window skips only the window part.
    */
   public final void updateWindowBackground(Integer menuItemId) {
      Window window;
      if (menuItemId != null) {
         int itemId = menuItemId;
         if (itemId == R.id.menuHome) {
            ((ActivityHomeBinding)this.viewBinding).contentBg.setBackgroundResource(R.color.transparent);
            window = this.getWindow();
            if (window == null) {
               return;
            }

            window.setBackgroundDrawableResource(R.drawable.bg_single_destination);
            return;
         }
      }

      // Reached for null and for every non-home id, including the app version item.
      this.resetContentBackground();
      window = this.getWindow();
      if (window == null) {
         return;
      }

      window.setBackgroundDrawableResource(R.color.white);
   }

   /**
    * Shared by updateWindowBackground, toggleDrawer and the menu listener as the default content
    * colour for non-home screens.
    */
   public final void resetContentBackground() {
      ((ActivityHomeBinding)this.viewBinding).contentBg.setBackgroundResource(R.color.background_100);
   }

   /**
    * Called by the toolbar toggle's click interceptor, so the drawer button goes through here
    * rather than the toggle's own handling.
    */
   public final void toggleDrawer() {
      ActivityHomeBinding binding = (ActivityHomeBinding)this.viewBinding;
      Integer itemId = null;
      // On closing, the home screen gets a transparent content frame so the window's home drawable
      // shows through again. Other screens keep background_100.
      if (binding.drawerLayout.isDrawerOpen()) {
         MenuItem checkedItem = ((ActivityHomeBinding)this.viewBinding).navigationView.getCheckedItem();
         if (checkedItem != null) {
            itemId = checkedItem.getItemId();
         }

         if (itemId == null || itemId != R.id.menuHome) {
            this.resetContentBackground();
         } else {
            ((ActivityHomeBinding)this.viewBinding).contentBg.setBackgroundResource(R.color.transparent);
         }

         binding.drawerLayout.closeDrawer();
      } else {
         // On opening, the keyboard is hidden first. For home the drawable is drawn on the content
         // frame itself, so the sliding frame still shows it while the drawer is open.
         ActivityExtensions.hideKeyboard(this);
         MenuItem checkedItem = ((ActivityHomeBinding)this.viewBinding).navigationView.getCheckedItem();
         if (checkedItem != null) {
            itemId = checkedItem.getItemId();
         }

         if (itemId == null || itemId != R.id.menuHome) {
            this.resetContentBackground();
         } else {
            ((ActivityHomeBinding)this.viewBinding).contentBg.setBackgroundResource(R.drawable.bg_single_destination);
         }

         binding.drawerLayout.openDrawer();
      }
   }

   public final HomeViewModel getViewModel() {
      return (HomeViewModel)this.viewModelLazy.getValue();
   }

   /**
    * Empty override, so this activity applies no window insets through this hook.
    */
   @Override
   public void applyWindowInsets() {
   }

   /**
    * The activity's HomeViewModel serves as the screen state the base class works with.
    */
   @Override
   public BaseViewModel getScreenState() {
      return this.getViewModel();
   }

   /**
    * Fragments passed to addFragment are placed in this container view.
    */
   @Override
   public int containerViewId() {
      return R.id.aHomeContainer;
   }

   /**
    * Results for other request codes, or any result while resultFinisher is null, only reach the
    * superclass. An exception while checking or finishing is printed and swallowed so it does not
    * escape the callback.
    */
   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      InAppUpdateManager done = this.resultFinisher;
      if (done != null) {
         try {
            // Activity.RESULT_CANCELED is 0 and RESULT_FIRST_USER is 1, so a cancelled or failed
            // immediate update closes the activity held by the manager.
            if (requestCode == done.immediateRequestCode && (resultCode == 0 || resultCode == 1)) {
               done.activity.finish();
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      // The binding is only used after super.onCreate returns.
      super.onCreate(savedInstanceState);
      ((ActivityHomeBinding)this.viewBinding).navigationView.getMenu().findItem(R.id.menuAppVersion).setTitle("Waypointer Pro v3.8");
      this.resultFinisher = new InAppUpdateManager(this);
      final ActivityHomeBinding binding = (ActivityHomeBinding)this.viewBinding;
      // The toolbar becomes the action bar before the drawer toggle is attached to it.
      this.setSupportActionBar(binding.toolbar);
      ToggleBase toggle = new HomeDrawerToggle(this, binding.drawerLayout, binding.toolbar);
      // A pending indicator sync is applied once with the default indicator and no description,
      // then cleared.
      if (toggle.needsSync) {
         toggle.applyIndicator(toggle.defaultIndicator, 0);
         toggle.needsSync = false;
      }

      // Routes the toolbar toggle click to toggleDrawer so the background changes happen along
      // with opening and closing.
      toggle.toggleItemClickInterceptor = new Function0<Unit>() {
         @Override
         public Unit invoke() {
            HomeActivity.this.toggleDrawer();
            return Unit.INSTANCE;
         }
      };
      binding.closeButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            HomeActivity.this.finish();
         }
      });
      // Starts closed and registers the toggle as the drawer listener so it follows slide events.
      DuoDrawerLayout drawerLayout = binding.drawerLayout;
      drawerLayout.setDrawerListener(toggle);
      drawerLayout.closeDrawer();
      // Sets the indicator to 1 when the drawer is open and 0 when closed. Since it was just
      // closed, this normally gives 0.
      ToggleBase.Indicator indicator;
      float position;
      if (toggle.drawer.isDrawerOpen()) {
         indicator = toggle.indicator;
         position = 1.0F;
      } else {
         indicator = toggle.indicator;
         position = 0.0F;
      }

      indicator.setPosition(position);
      // Reapplies the indicator with the open or closed description only if a sync became pending
      // again.
      if (toggle.needsSync) {
         toggle.applyIndicator((Drawable)toggle.indicator, toggle.drawer.isDrawerOpen() ? toggle.openDescRes : toggle.closeDescRes);
      }

      binding.navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
         @Override
         public boolean onNavigationItemSelected(MenuItem menuItem) {
            // Checks the item, closes the drawer, opens the item's screen and sets the background.
            // Returning true keeps the item shown as selected.
            menuItem.setChecked(true);
            binding.drawerLayout.closeDrawer();
            int id = menuItem.getItemId();
            // Logout starts the view model's logout. openMenuItem still runs with this id, but it
            // only checks the item and sets the white backgrounds.
            if (id == R.id.menuLogout) {
               LogOutSuspendKt.logOutFromMenu(HomeActivity.this.getViewModel());
            }
            HomeActivity.this.openMenuItem(id);
            // Runs after openMenuItem, so for home the drawable set here replaces the transparent
            // content background that updateWindowBackground just set.
            if (id == R.id.menuHome) {
               binding.contentBg.setBackgroundResource(R.drawable.bg_single_destination);
            } else {
               HomeActivity.this.resetContentBackground();
            }

            return true;
         }
      });
      // Registered while the activity is created and enabled from the start, so back presses go to
      // BackPressCallback.
      OnBackPressedDispatcher onBackPressedDispatcher = this.getOnBackPressedDispatcher();
      OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, null, true, new BackPressCallback(this));
      final HomeViewModel viewModel = this.getViewModel();
      // Menu ids emitted by the view model open screens the same way a drawer tap does, but
      // without closing the drawer.
      FlowExtensions.observe(this, viewModel.count, new Function1<Integer, Unit>() {
         @Override
         public Unit invoke(Integer menuItemId) {
            HomeActivity.this.openMenuItem(menuItemId);
            return Unit.INSTANCE;
         }
      });
      // shareFile
      FlowExtensions.observe(this, viewModel.file, new Function1<File, Unit>() {
         @Override
         public Unit invoke(File file) {
            Intent shareIntent = new Intent("android.intent.action.SEND");
            // The authority is the package name plus ".fileProvider" and must match the provider
            // declared for the app, or getUriForFile throws.
            Uri uri = FileProvider.getUriForFile(HomeActivity.this, HomeActivity.this.getPackageName() + ".fileProvider", file);
            // guessContentTypeFromName returns null for unknown extensions, leaving the intent
            // without a MIME type.
            shareIntent.setDataAndType(uri, URLConnection.guessContentTypeFromName(file.getName()));
            // Flag value 1 is FLAG_GRANT_READ_URI_PERMISSION, letting the chosen app read the
            // content uri.
            shareIntent.addFlags(1);
            shareIntent.putExtra("android.intent.extra.STREAM", uri);
            HomeActivity.this.startActivity(Intent.createChooser(shareIntent, HomeActivity.this.getString(R.string.app_name)));
            return Unit.INSTANCE;
         }
      });
      // goCreateSharedRoute
      FlowExtensions.observe(this, viewModel.title, new Function1<String, Unit>() {
         @Override
         public Unit invoke(String title) {
            // Clears the intent's data so later reads of getIntent().getData() in this activity
            // see no uri.
            HomeActivity.this.getIntent().setData(null);
            ((ActivityHomeBinding)HomeActivity.this.viewBinding).navigationView.setCheckedItem(R.id.menuHome);
            HomeActivity.this.addFragment(HomeMapFragment.Companion.newInstance$default(HomeMapFragment.companion, null, title, Boolean.TRUE, 1), false);
            HomeActivity.this.updateWindowBackground(R.id.menuHome);
            return Unit.INSTANCE;
         }
      });
      // handleLocalNavigation
      FlowExtensions.observe(this, viewModel.webViewType, new Function1<WebViewType, Unit>() {
         @Override
         public Unit invoke(WebViewType type) {
            // Web screens opened this way always get the anonymous token type, whatever the login
            // state.
            TokenType tokenType = TokenType.AnonymousToken;
            Bundle bundle = BundleKt.bundleOf(new Pair<>("web.type", type), new Pair<>("token.type", tokenType));
            HomeActivity.this.getRouter().navigate(HomeActivity.this, new Destination.ActivityDestination(WebActivity.class, bundle));
            return Unit.INSTANCE;
         }
      });
      // An intent with data goes through handleIntent and opens no start screen here. Otherwise
      // the start id from createIntent is used, and home is the default.
      Intent intent = this.getIntent();
      if ((intent == null ? null : intent.getData()) != null) {
         this.handleIntent(this.getIntent());
      } else {
         Object startFragmentId = null;
         Intent startIntent = this.getIntent();
         if (startIntent != null) {
            Bundle homeBundle = startIntent.getBundleExtra("home.bundle.key");
            if (homeBundle != null) {
               startFragmentId = homeBundle.get("start.fragment.id.key");
            }
         }

         // createIntent stores this value as an Integer. A missing bundle or key gives null and
         // falls back to home.
         Integer menuItemId = (Integer)startFragmentId;
         this.openMenuItem(menuItemId == null ? R.id.menuHome : menuItemId);
      }

   }

   /**
    * Binds each required child by id and throws NullPointerException naming the first one missing.
    */
   @Override
   public ViewBinding createViewBinding() {
      View root = this.getLayoutInflater().inflate(R.layout.activity_home, null, false);
      // id always holds the view being looked up, so the error message names the first view that
      // was not found.
      int id = R.id.aHomeCloseBtn;
      ShapeableImageView closeButton = (ShapeableImageView)ViewBindings.findChildViewById(root, R.id.aHomeCloseBtn);
      if (closeButton != null) {
         id = R.id.aHomeContainer;
         FragmentContainerView container = (FragmentContainerView)ViewBindings.findChildViewById(root, R.id.aHomeContainer);
         if (container != null) {
            id = R.id.aHomeContentBgFl;
            FrameLayout contentBg = (FrameLayout)ViewBindings.findChildViewById(root, R.id.aHomeContentBgFl);
            if (contentBg != null) {
               // The inflated root is itself the drawer layout and is passed to the binding both
               // as root and as drawerLayout.
               DuoDrawerLayout drawerLayout = (DuoDrawerLayout)root;
               id = R.id.aHomeNavigationView;
               NavigationView navigationView = (NavigationView)ViewBindings.findChildViewById(root, R.id.aHomeNavigationView);
               if (navigationView != null) {
                  id = R.id.aHomeToolbar;
                  MaterialToolbar toolbar = (MaterialToolbar)ViewBindings.findChildViewById(root, R.id.aHomeToolbar);
                  if (toolbar != null) {
                     return new ActivityHomeBinding(drawerLayout, closeButton, container, contentBg, drawerLayout, navigationView, toolbar);
                  }
               }
            }
         }
      }

      // Reached only when one of the looked-up child views is absent from the layout.
      String resourceName = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Stops LocationService when this activity is destroyed, before the superclass teardown.
    */
   @Override
   public void onDestroy() {
      Context context = this.getApplicationContext();
      // The service is addressed through the application context with a command extra on the stop
      // intent.
      Intent intent = (new Intent(context, LocationService.class)).putExtra("command", 1);
      this.stopService(intent);
      super.onDestroy();
   }

   /**
    * Runs handleIntent first, so a logged-out user is sent to auth. The route extra, if present,
    * is still applied afterwards.
    */
   @Override
   public void onNewIntent(Intent intent) {
      super.onNewIntent(intent);
      if (intent != null) {
         this.handleIntent(intent);
         // A route string opens the home map for that route and sets the home backgrounds, like a
         // drawer tap on home.
         String route = intent.getStringExtra("route.key");
         if (route != null) {
            ((ActivityHomeBinding)this.viewBinding).navigationView.setCheckedItem(R.id.menuHome);
            this.addFragment(HomeMapFragment.Companion.newInstance$default(HomeMapFragment.companion, route, null, null, 6), false);
            this.updateWindowBackground(R.id.menuHome);
         }

      }
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * For example, createIntent(context, R.id.menuSettings) makes onCreate open the settings
       * screen, unless the intent also carries data.
       */
      public final Intent createIntent(Context context, int startFragmentId) {
         Intent intent = new Intent(context, HomeActivity.class);
         // NEW_TASK with CLEAR_TASK removes the existing task's activities, so this activity
         // starts as the new root.
         intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
         Integer fragmentId = startFragmentId;
         // The start id is nested in a bundle under "home.bundle.key", which is the shape onCreate
         // reads back.
         Pair[] pairs = new Pair[]{new Pair<>("start.fragment.id.key", fragmentId)};
         intent.putExtra("home.bundle.key", BundleKt.bundleOf(pairs));
         return intent;
      }
   }
}
