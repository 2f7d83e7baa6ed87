/*
 * Application entry point. On process start it installs defaults, applies the saved locale and
 * theme, and registers the download notification channel. It then starts an asynchronous
 * security-provider install and binds the Tor service. The DI component is built last, so
 * component cannot be read until onCreate has finished.
 */
package com.lorledex.zlib

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import base.BaseApplication
import com.google.android.gms.security.ProviderInstaller
import startup.AppInitializer
import prefs.PreferenceHelper
import theme.ThemeUtils
import injection.BaseComponent
import injection.DaggerZLibComponent
import injection.SecurityProvider
import logging.Logger
import org.torproject.jni.TorService
import locale.LocaleHelper
import config.Defaults
import java.util.Locale

class ZlibApp : BaseApplication() {

    companion object {
        /**
         * Id under which the download notification channel is registered on API 26 and above.
         */
        const val CHANNEL_ID = "zlib_download_channel"
        const val UNKNOWN_ERROR = "UNKNOWN_ERROR"
        const val MAINTENANCE = "MAINTENANCE"
    }

    /**
     * lateinit: reading it before onCreate assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var component: BaseComponent

    override fun onCreate() {
        super.onCreate()
        AppInitializer.install(Defaults.DEFAULT)
        // The stored "language" preference falls back to the current configuration's language; for
        // example, a stored "de" yields Locale("de"). The elvis covers getString returning null.
        LocaleHelper.setLocale(
            PreferenceHelper.preferences(this)
                .getString("language", resources.configuration.locale.language).let {
                    Locale(it ?: resources.configuration.locale.language)
                })
        ThemeUtils.applyTheme()
        // Create the notification channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = getString(R.string.download_channel_name)
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(
                CHANNEL_ID,
                name,
                importance
            )
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }

        // Install a security provider; a failure is only logged
        try {
            // The install result is reported asynchronously to the SecurityProvider listener; only
            // exceptions thrown synchronously are caught here.
            ProviderInstaller.installIfNeededAsync(this, SecurityProvider())
        } catch (e: Exception) {
            Logger.error("Unknown issue trying to install a new security provider")
        }

        // Bind to the Tor service
        val torServiceConnection = TorServiceConnection()
        val torService = Intent(this, TorService::class.java)
        // BIND_AUTO_CREATE starts the service if needed; onServiceConnected arrives later, not
        // during this call.
        bindService(torService, torServiceConnection, Context.BIND_AUTO_CREATE)

        // Built after the other setup steps, so the component is the last thing onCreate provides.
        val builder = DaggerZLibComponent.builder()
        builder.application(this)
        component = builder.build()
    }
}
