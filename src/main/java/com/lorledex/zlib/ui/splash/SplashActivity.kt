/*
 * Shows the startup screen while the view model checks hosts, then sends the user onward.
 * attachBaseContext builds the SplashComponent that onCreate needs for the view-model factory, and
 * onCreate sets up language, theme, layout and logo before onStart runs the logo animation. The
 * first onResume wires the observers: loading and maintenance state decide which panels are
 * visible, a successful check saves the chosen host and opens the next screen, and a failed one
 * shows the retry panel and logs an analytics event. Both retry buttons call loadHosts again.
 */
package com.lorledex.zlib.ui.splash

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.drawable.AnimationDrawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.lorledex.zlib.R
import com.lorledex.zlib.ZlibApp
import com.lorledex.zlib.ui.auth.registration.RegistrationActivity
import com.lorledex.zlib.ui.main.MainActivity
import com.lorledex.zlib.ui.welcome.WelcomeActivity
import app.ui.binding.SplashActivityBinding
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.ZlibAppCompatDelegateImpl
import androidx.preference.PreferenceManager
import languages.LanguageItem
import locale.LocaleHelper
import java.util.Locale

class SplashActivity : AppCompatActivity() {

    /**
     * Set in attachBaseContext, which runs before onCreate reads the view-model factory from it.
     */
    private lateinit var component: SplashComponent
    private lateinit var viewModel: SplashViewModel
    /**
     * Lazy because PreferenceManager.getDefaultSharedPreferences(this) needs the activity context, which only exists after
     * attachBaseContext.
     */
    private val sharedPreferences: SharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(this)
    }
    /**
     * Wraps the default AppCompat delegate so that LocaleHelper::wrap is applied; getDelegate
     * returns this instance, so AppCompat uses it in place of its own.
     */
    private val appCompatDelegate: AppCompatDelegate by lazy {
        ZlibAppCompatDelegateImpl(super.getDelegate(), this, LocaleHelper::wrap)
    }

    private lateinit var binding: SplashActivityBinding

    private lateinit var logoAnimation: AnimationDrawable

    /**
     * Keeps onResume from adding observers and listeners again; without it every resume would
     * stack duplicates and could start the next screen several times.
     */
    private var observersRegistered = false

    override fun getDelegate(): AppCompatDelegate = appCompatDelegate

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        // The application is cast to ZlibApp to reach its component, which becomes the base of
        // SplashComponent.
        val appComponent = (newBase?.applicationContext as ZlibApp).component
        component = SplashComponent.builder()
            .setBaseComponent(appComponent)
            .build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // On first run a language code derived from the device locale is stored, so the read below
        // finds a saved value.
        if (PreferenceManager.getDefaultSharedPreferences(this).getString("language", null) == null) {
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString("language", LanguageItem.fromCode(Locale.getDefault().language).code)
                .apply()
        }
        // Falls back to the current configuration language when no language preference can be
        // read.
        LocaleHelper.setLocale(
            Locale(
                PreferenceManager.getDefaultSharedPreferences(this).getString(
                    "language",
                    resources.configuration.locale.language
                ) ?: resources.configuration.locale.language
            )
        )
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)

        binding = SplashActivityBinding.inflate(layoutInflater)


        viewModel = ViewModelProvider(this, component.getViewModelFactory())[SplashViewModel::class.java]

        // Runs once after layout measures the root, because the listener removes itself first; the
        // logo gets a top margin of screen height minus root height, e.g. 2400 - 2300 = 100 px,
        // and returning true lets the frame draw.
        binding.root.viewTreeObserver.addOnPreDrawListener(object :
            ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                binding.root.viewTreeObserver.removeOnPreDrawListener(this)
                val animatedPages = binding.animatedPages
                val heightPixels = resources.displayMetrics.heightPixels
                val params = animatedPages.layoutParams as ConstraintLayout.LayoutParams
                params.setMargins(0, heightPixels - binding.root.measuredHeight, 0, 0)
                animatedPages.layoutParams = params
                return true
            }
        })

        setContentView(binding.root)

        val logo = binding.animatedPages
        logo.setBackgroundResource(R.drawable.animated_logo_pages)
        // Kept so onStart can start the frame animation each time the screen becomes visible.
        logoAnimation = logo.background as AnimationDrawable

        // Fills the version placeholder of the app_ver string with "1.11.3".
        binding.appVersionTicker.text = resources.getString(R.string.app_ver).format("1.11.3")

        // Uses the "support" preference when present, else the bundled support email string.
        binding.textviewSupportInfo.text = getString(
            R.string.contact_support_with_placeholder, sharedPreferences.getString("support", null)
                ?: resources.getString(R.string.support_email)
        )
    }

    override fun onResume() {
        super.onResume()

        // Done before the guard below, so the maintenance screen's version text is set on every
        // resume.
        binding.appVersionTickerMaintenance.text = resources.getString(R.string.app_ver).format("1.11.3")

        // These observers are added only on the first resume, so each one is registered once.
        if (observersRegistered) return
        observersRegistered = true
        // True shows the loading panel and hides the failure panel; false only hides the loading
        // panel.
        viewModel.isLoading.observe(this) { isLoading ->
            if (isLoading) {
                binding.loadingConstraint.visibility = View.VISIBLE
                binding.checkFailedConstraint.visibility = View.GONE
            } else binding.loadingConstraint.visibility = View.GONE
        }
        // Registered before the navigation observer below, which also reacts to a successful
        // check.
        viewModel.isCheckSucceeded.observe(this) { serverIsAvailable ->
            if (serverIsAvailable) {
                // The view model sets hostIndex to the chosen host before it posts the success. The
                // host is stored in the form the view model made the base URL of.
                val host = viewModel.hostsList.value?.get(viewModel.hostIndex.value!!)
                val lastHost = if (host?.startsWith("http") == true) host else "https://$host/"
                Log.e("zzzlib", lastHost)
                sharedPreferences.edit().putString("LAST_HOST", lastHost).apply()
            }
        }
        viewModel.isCheckSucceeded.observe(this) { success ->
            if (success) {
                // A saved user_id and remix_userkey lead straight to MainActivity; otherwise
                // show_welcome, true by default, chooses between WelcomeActivity and
                // RegistrationActivity.
                if ((sharedPreferences.contains("user_id") && sharedPreferences.contains("remix_userkey"))) {
                    startActivity(Intent(this, MainActivity::class.java))
                } else {
                    if (sharedPreferences.getBoolean("show_welcome", true)) {
                        startActivity(Intent(this, WelcomeActivity::class.java))
                    } else {
                        startActivity(Intent(this, RegistrationActivity::class.java))
                    }
                }
            } else {
                // On failure loading stops and the retry panel appears, then the event records the
                // host list, app and system versions and the user id, -1 if none is stored.
                viewModel.isLoading.postValue(false)

                binding.checkFailedConstraint.visibility = View.VISIBLE

                FirebaseAnalytics.getInstance(applicationContext)
                    .logEvent("NO_AVAILABLE_DOMAINS", bundleOf(
                        Pair("NO_AVAILABLE_DOMAINS", "NO_AVAILABLE_DOMAINS"),
                        Pair("TIMESTAMP", System.currentTimeMillis()),
                        Pair("LIST", viewModel.hostsList.value.toString()),
                        Pair("APP_VER", resources.getString(R.string.app_ver).format("1.11.3")),
                        Pair("SYSTEM_VER", "Android SDK: ${Build.VERSION.SDK_INT} (${Build.VERSION.RELEASE})"),
                        Pair("USER_ID", sharedPreferences.getInt("user_id", -1))
                    ))
            }
        }


        // This button hides only the failure panel before checking the hosts again.
        binding.retryConnectionButton.setOnClickListener {
            retryLoading()
        }
        // This button also hides the maintenance panel, since a maintenance message would
        // otherwise stay on screen during the new check.
        binding.searchBooksButton.setOnClickListener {
            retryAfterMaintenance()
        }

        // Any maintenance message makes the maintenance panel visible, with the message as its
        // subtitle.
        viewModel.maintenance.observe(this) {
            binding.maintenanceContainer.visibility = View.VISIBLE
            binding.subtitle.text = it
        }
    }

    override fun onStart() {
        super.onStart()
        // logoAnimation is assigned in onCreate, which always runs before onStart.
        logoAnimation.start()
    }

    private fun retryAfterMaintenance() {
        binding.checkFailedConstraint.visibility = View.GONE
        binding.maintenanceContainer.visibility = View.GONE
        viewModel.loadHosts()
    }

    private fun retryLoading() {
        binding.checkFailedConstraint.visibility = View.GONE
        viewModel.loadHosts()
    }

    companion object {
        // Entry points for the Java dispatchers.
        @JvmStatic
        fun retryLoading(activity: SplashActivity) = activity.retryLoading()

        @JvmStatic
        fun retryAfterMaintenance(activity: SplashActivity) = activity.retryAfterMaintenance()
    }
}
