/*
 * Runs a started, unbound service that tracks GPS position and hands each fix to a LocationSink.
 * onStartCommand first checks permissions and shuts the service down if any is missing. A start
 * command promotes the service to the foreground with a notification, replaces any old
 * GpsLocationListener and asks the system LocationManager for updates, which arrive through
 * onLocationReceived. A stop command, or onDestroy, stops the listener and drops it.
 */
package com.zalrilia.routeplanner.presentation.service

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import base.BaseService
import com.zalrilia.routeplanner.R
import app.common.AppUtils.Companion.getColorInt
import app.common.AppUtils.Companion.isServiceRunning
import gps.GpsLocationListener
import gps.LocationUpdateListener
import app.location.LocationSink
import app.support.CompatUtils
import timber.log.Timber
import java.util.concurrent.TimeUnit

class LocationService : BaseService(), LocationUpdateListener {

    /**
     * Only one listener is kept. Each start stops the previous one before making a new one, and
     * stop and destroy set it to null.
     */
    var locationListener: GpsLocationListener? = null

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException. Both
     * onLocationReceived and the already-running branch read it.
     */
    lateinit var locationManager: LocationSink

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // This check runs on every command, stop included, so a missing permission ends the
        // service whatever was asked.
        if (!hasLocationPermissions()) {
            locationListener?.stop()
            locationListener = null
            stopForeground(true)
            stopSelf()

            return START_NOT_STICKY
        }

        // A missing command extra defaults to 0, which equals COMMAND_START, so an intent without
        // a command starts tracking. A null intent matches no branch and only returns.
        when (intent?.getIntExtra("command", 0)) {

            COMMAND_START -> {
                // When the helper reports the service as running, no new listener is made. The
                // current listener's last fix, if any, is pushed to the sink and the method
                // returns early.
                if (!applicationContext.isServiceRunning(LocationService::class.java)) {
                    try {
                        if (hasLocationPermissions()) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                val serviceChannel = NotificationChannel(
                                    CHANNEL_ID,
                                    "Foreground Service Channel",
                                    NotificationManager.IMPORTANCE_DEFAULT
                                )
                                val manager = getSystemService(NotificationManager::class.java)
                                manager.createNotificationChannel(serviceChannel)
                            }
                            val notification = NotificationCompat.Builder(this, CHANNEL_ID)
                                .setColor(applicationContext.getColorInt(R.color.main_100))
                                .setContentTitle(getString(R.string.app_name))
                                .setContentText(getString(R.string.title_location_tracking))
                                .setSmallIcon(R.mipmap.ic_launcher)
                                .build()

                            // From Android Q the foreground service type is passed explicitly as
                            // location. The notification id 1 must not be 0.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                startForeground(
                                    1,
                                    notification,
                                    ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
                                )
                            } else {
                                startForeground(1, notification)
                            }
                        } else {
                            Timber.d("Permissions not granted for starting the foreground service.")
                        }
                    } catch (e: Exception) {
                        // A failure here is only logged, and control still falls through to
                        // register the GPS listener below.
                        Timber.e(e, "Failed to start foreground service")
                    }
                } else {
                    val location = locationListener?.lastLocation

                    location?.let {
                        locationManager.setLocation(location)
                    }

                    return START_NOT_STICKY
                }
                locationListener?.stop()
                val context = applicationContext
                val listener = GpsLocationListener(context, this@LocationService)
                locationListener = listener
                // On devices without GPS hardware, the new listener is stored but never
                // registered, so no fixes arrive.
                if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_LOCATION_GPS)) {
                    // GPS updates every 30 seconds or 100 meters
                    val minTime = TimeUnit.SECONDS.toMillis(30L)
                    val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    listener.locationManager = manager
                    // A minimum time of 30000 ms and a minimum distance of 100 m bound how often
                    // the system sends updates to the listener.
                    manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, minTime, 100f, listener)
                    // The last known GPS fix, if any, is delivered at once, so the sink need not
                    // wait for the first update.
                    listener.locationManager?.getLastKnownLocation(LocationManager.GPS_PROVIDER)?.let {
                        onLocationReceived(it)
                    }
                    // Timber.tag sets the tag only for the next log call.
                    Timber.tag(GpsLocationListener.TAG)
                    Timber.d("START LISTEN LOCATION")
                }
            }

            COMMAND_STOP -> {
                locationListener?.stop()
                locationListener = null
                stopForeground(true)
                stopSelf()
            }
        }

        return START_NOT_STICKY
    }

    /**
     * All four checks must pass. Fine and coarse location are always checked,
     * FOREGROUND_SERVICE_LOCATION only from API 34 and POST_NOTIFICATIONS only from API 33. Below
     * those levels each of the last two counts as granted.
     */
    fun hasLocationPermissions(): Boolean {
        val locationPermission = CompatUtils.checkPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
        val coarsePermission = CompatUtils.checkPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)

        val backgroundPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            CompatUtils.checkPermission(this, Manifest.permission.FOREGROUND_SERVICE_LOCATION)
        } else {
            PackageManager.PERMISSION_GRANTED
        }

        val notificationPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            CompatUtils.checkPermission(this, Manifest.permission.POST_NOTIFICATIONS)
        } else {
            PackageManager.PERMISSION_GRANTED
        }

        return locationPermission == PackageManager.PERMISSION_GRANTED &&
                coarsePermission == PackageManager.PERMISSION_GRANTED &&
                backgroundPermission == PackageManager.PERMISSION_GRANTED &&
                notificationPermission == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Returning null makes the service start-only, so clients cannot bind to it.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onDestroy() {
        locationListener?.stop()
        locationListener = null
        super.onDestroy()
    }

    /**
     * The location may be null and is forwarded to the sink unchanged.
     */
    override fun onLocationReceived(location: Location?) {
        Timber.tag("LocationService")
        Timber.d("LAST LOCATION RECEIVED: $location")
        locationManager.setLocation(location)
    }

    companion object {

        private const val CHANNEL_ID = "ForegroundServiceChannel"
        private const val COMMAND_START = 0
        private const val COMMAND_STOP = 1
    }
}
