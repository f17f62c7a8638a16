/*
 * Runs a started, unbindable foreground service that records the player's location during a round.
 * onCreate builds the location client, the callback, the request settings and the notification
 * channel once. After that, onStartCommand dispatches on the intent's action string. A start
 * action registers for location updates on the main looper and promotes the service to the
 * foreground with an ongoing notification titled with the course name. A stop action unregisters
 * the same callback object and tears the service down. isServiceRunning makes repeated start
 * actions no-ops until a stop action clears it.
 */
package com.selrenix.precisionpro.presentation.golfCourse

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.IBinder
import android.os.Looper

import androidx.core.app.NotificationCompat

import app.club.LocationUpdateCallback

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.selrenix.precisionpro.R
import com.selrenix.precisionpro.presentation.home.HomeActivity

import logging.logError

import analytics.AnalyticsTracker

/**
 * LocationService
 *
 * Handles locations in the background while user is playing a round of golf.
 */

class LocationService : Service() {

    lateinit var fusedLocationClient: FusedLocationProviderClient
    lateinit var locationCallback: LocationUpdateCallback
    lateinit var locationRequest: LocationRequest
    /**
     * Overwritten from the extra on every non-null intent, including stop actions and repeated
     * starts.
     */
    var golfCourseTitle: String? = null
    /**
     * Set on the first start action and cleared on stop; it keeps updates from being registered
     * twice.
     */
    var isServiceRunning: Boolean = false

    /**
     * Returning null means clients cannot bind, so this service is driven only through start
     * commands.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        AnalyticsTracker.logEvent("LocationService", "Lifecycle State", "onCreate")
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        locationCallback = LocationUpdateCallback(this)

        // Updates come at most once per second, and only after the device has moved at least 10
        // metres.
        locationRequest = LocationRequest().apply {
            interval = 1000L
            fastestInterval = 1000L
            smallestDisplacement = 10f
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }

        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).apply {
            // The id must match the one given to NotificationCompat.Builder below; creating a
            // channel with an existing id again does not reset the user's settings for it.
            val serviceChannel = NotificationChannel("channel_01", getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
            createNotificationChannel(serviceChannel)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        AnalyticsTracker.logEvent("LocationService", "Lifecycle State", "onStartCommand", "intent", intent.toString(), "isServiceRunning", isServiceRunning.toString())

        // A null intent skips all handling and goes straight to the default return value.
        intent?.let { incomingIntent ->
            golfCourseTitle = incomingIntent.getStringExtra("GOLF_COURSE_TITLE")
            when(incomingIntent.action) {
                "ACTION_START_LOCATION_UPDATES_SERVICE" -> {
                    // A repeated start while running changes nothing but golfCourseTitle, so the
                    // existing notification keeps its original title.
                    if (!isServiceRunning) {
                        AnalyticsTracker.logEvent("LocationService", "Lifecycle State", "start")

                        isServiceRunning = true
                        // The course title may be null here if the start intent carried no
                        // GOLF_COURSE_TITLE extra.
                        val notificationTitle = getString(R.string.golf_playing_round_notification_title, golfCourseTitle)
                        val notificationText = getString(R.string.capturing_location)

                        val notificationIntent =
                            Intent(applicationContext, HomeActivity::class.java).apply {
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                putExtra("golf_playing_title", notificationTitle)
                            }

                        // Both branches use ONE_SHOT, so the content intent can be sent only once;
                        // from API R on it is also immutable.
                        val pendingIntent =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                PendingIntent.getActivity(
                                    applicationContext,
                                    0,
                                    notificationIntent,
                                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_ONE_SHOT
                                )
                            } else {
                                PendingIntent.getActivity(
                                    applicationContext, 0, notificationIntent,
                                    PendingIntent.FLAG_ONE_SHOT
                                )
                            }

                        val notification =
                            NotificationCompat.Builder(this, "channel_01")
                                .setContentTitle(notificationTitle)
                                .setContentText(notificationText)
                                .setOngoing(true)
                                .setColor(Color.WHITE)
                                .setSmallIcon(R.drawable.notification_icon)
                                .setStyle(NotificationCompat.BigTextStyle().bigText(notificationText))
                                .setContentIntent(pendingIntent)
                                .build()

                        // If location permission is missing, the SecurityException is only logged,
                        // and the service still goes to the foreground without receiving updates.
                        try {
                            // Location callbacks are delivered on the main thread.
                            val looper: Looper? = Looper.getMainLooper()
                            fusedLocationClient.requestLocationUpdates(
                                locationRequest,
                                locationCallback,
                                looper
                            )
                        } catch (securityEx: SecurityException) {
                            securityEx.toString().logError()
                        }
                        // From Q on, the three-argument overload also passes a foreground service
                        // type mask; earlier versions take only the notification id and
                        // notification.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            startForeground(
                                976,
                                notification,
                                1 shl 3
                            )
                        } else {
                            startForeground(
                                976,
                                notification
                            )
                        }
                    }
                }
                "ACTION_STOP_LOCATION_UPDATES_SERVICE" -> {
                    AnalyticsTracker.logEvent("LocationService", "Lifecycle State", "stop")
                    try {
                        // Removal works only because locationCallback is the same instance that
                        // was registered at start.
                        fusedLocationClient.removeLocationUpdates(locationCallback)
                    } catch (securityEx: SecurityException) {
                        securityEx.toString().logError()
                    }

                    // The notification is removed together with the foreground state;
                    // isServiceRunning is cleared afterwards so a later start action registers
                    // again.
                    stopForeground(STOP_FOREGROUND_REMOVE)
                    stopSelf()
                    isServiceRunning = false
                }
                else -> {
                    return@let
                }
            }
        }

        // The return value is whatever the base Service gives for these arguments, whichever
        // branch ran.
        return super.onStartCommand(intent, flags, startId)
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
