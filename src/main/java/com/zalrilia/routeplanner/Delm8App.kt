/*
 * Starts the app process by building the Dagger injector, setting up the payment and map SDKs,
 * forcing light mode and, when a network is available, configuring remote config. It also counts
 * the activities that are started so that an overlay window is hidden while the app is in the
 * foreground and shown again once no activity is visible. The counter is the only state the
 * lifecycle callbacks share: onActivityStarted raises it and onActivityStopped lowers it, so the
 * two must stay paired. The key store provider is installed before super.onCreate, which is where
 * Dagger injection runs.
 */
package com.zalrilia.routeplanner

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapsSdkInitializedCallback
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.stripe.android.PaymentConfiguration
import app.coroutines.ContextModule
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import app.di2.AppComponent
import module.AppModule
import app.network.RouteOverlayHandler
import app.providers.DatabaseMigrations
import app.common.AppUtils

class Delm8App: DaggerApplication(), OnMapsSdkInitializedCallback {

  companion object {
    const val DEFAULT_VALUE = 0
  }

  /**
   * Stays 0 when there is no network at launch. Otherwise it is set to 3600 and used as the
   * minimum remote config fetch interval.
   */
  var fetchIntervalSeconds = 0L
  /**
   * Number of activities between onActivityStarted and onActivityStopped. It drops to 0 when none
   * is visible.
   */
  var startedActivityCount = 0

  override fun applicationInjector(): AndroidInjector<out DaggerApplication> =
    AppComponent(ContextModule(5), AppModule(), DatabaseMigrations(), this, null)

  override fun onCreate() {
    // The device key store the encrypted preferences use (a stand-in here, see stubs/keystore).
    keystore.AndroidKeyStoreProvider.install()
    super.onCreate()

    PaymentConfiguration.init(
      applicationContext,
      "YOUR_STRIPE_PUBLISHABLE_KEY"
    )

    // Passing this as the callback sends the renderer the SDK picked to onMapsSdkInitialized.
    MapsInitializer.initialize(applicationContext, MapsInitializer.Renderer.LATEST, this)

    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

    // Remote config is set up only when connected at launch, so an offline start skips this whole
    // block.
    if (AppUtils.isNetworkConnected(this)) {
      val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
      val map = HashMap<String, Any>().apply {
        put("_update_type", 0)
        put("_update_required", true)
      }
      // One hour, so values fetched within that window are served from cache.
      fetchIntervalSeconds = 3600L

      // Any exception here is printed and startup carries on.
      try {
        val cacheExpiration = fetchIntervalSeconds
        val configSettingsBuilder = FirebaseRemoteConfigSettings.Builder()
        configSettingsBuilder.setFetchTimeoutInSeconds(50L)
        val configSettings = configSettingsBuilder.setMinimumFetchIntervalInSeconds(cacheExpiration).build()

        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        firebaseRemoteConfig.d(map)
        firebaseRemoteConfig.a().b { }
      } catch (exception: Exception) {
        exception.printStackTrace()
      }
    }

    registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
      override fun onActivityCreated(activity: Activity, bundle: Bundle?) = Unit
      override fun onActivityResumed(activity: Activity) {
        // Any resumed activity removes the overlay window, so it stays hidden while the app is in
        // the foreground.
        RouteOverlayHandler.overlay?.removeWindow(true)
      }
      override fun onActivityStarted(activity: Activity) {
        startedActivityCount++
      }
      override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
      override fun onActivityPaused(activity: Activity) = Unit
      override fun onActivityDestroyed(activity: Activity) = Unit

      override fun onActivityStopped(activity: Activity) {
        startedActivityCount--

        // The last visible activity went away: show the overlay window again
        if (startedActivityCount == 0) {
          RouteOverlayHandler.overlay?.let { o ->
            try {
              // The window is added back only when overlay permission is granted and the overlay
              // is collapsible. isShowing is set only after addView returns without throwing.
              if (AppUtils.hasOverlayPermission(o.context) && o.isCollapsible) {
                o.removeWindow(true)
                o.windowManager?.addView(o.rootView, o.layoutParams)
                o.isShowing = true
              }
            } catch (e: Exception) {
              e.printStackTrace()
            }
          }
        }
      }
    })
  }

  /**
   * Logs the renderer the SDK chose at error level, which may be LEGACY even though LATEST was
   * requested.
   */
  override fun onMapsSdkInitialized(renderer: MapsInitializer.Renderer) {
    val rendererName = when (renderer) {
      MapsInitializer.Renderer.LATEST -> "The latest version of the renderer is used."
      MapsInitializer.Renderer.LEGACY -> "The legacy version of the renderer is used."
    }
    Log.e("Delm8MapRenderer", rendererName)
  }
}
