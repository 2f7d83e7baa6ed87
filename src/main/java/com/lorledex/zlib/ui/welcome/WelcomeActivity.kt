/*
 * Shows the onboarding pager, a start button and a login invite link. In attachBaseContext a
 * Dagger component is built from the application's base component. onCreate then settles the app
 * language and builds the view model from that component's factory. The horizontal snapping
 * recycler is attached only after the view model publishes the site's book and article counts.
 */
package com.lorledex.zlib.ui.welcome

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper
import com.lorledex.zlib.R
import com.lorledex.zlib.ZlibApp
import app.ui.binding.ActivityWelcomeBinding
import androidx.appcompat.app.ZlibAppCompatDelegateImpl
import com.lorledex.zlib.ui.auth.registration.ClickDispatcher
import languages.LanguageItem
import locale.LocaleHelper
import recycler.SavedRefreshObserver
import spans.applySpan
import java.util.Locale

class WelcomeActivity : AppCompatActivity() {

    private val appCompatDelegate by lazy {
        // The AppCompat delegate wraps the default one and passes contexts through
        // LocaleHelper::wrap, so the stored language applies to this activity's resources.
        ZlibAppCompatDelegateImpl(super.getDelegate(), this, LocaleHelper::wrap)
    }

    private val adapter by lazy {
        WelcomeAdapter()
    }

    override fun getDelegate(): AppCompatDelegate = appCompatDelegate

    private lateinit var component: WelcomeComponent

    private lateinit var viewModel: WelcomeViewModel
    private lateinit var helper: SnapHelper
    private lateinit var binding: ActivityWelcomeBinding

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        // The application context is cast to ZlibApp; a null newBase or any other application
        // class makes this cast throw.
        val baseComponent = (newBase?.applicationContext as ZlibApp).component
        // Built here, before onCreate, because the view model lookup in onCreate needs this
        // component's factory.
        component = WelcomeComponent
                .builder()
                .setBaseComponent(baseComponent)
                .build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // On first launch, store the language matching the device locale
        if (PreferenceManager.getDefaultSharedPreferences(this).getString("language", null) == null) {
            PreferenceManager.getDefaultSharedPreferences(this).edit().putString("language",
                    LanguageItem.fromCode(Locale.getDefault().language).code).apply()
        }

        // The stored code is read back, with the configuration language as the fallback if it is
        // somehow missing.
        val sl = PreferenceManager.getDefaultSharedPreferences(this).getString("language", resources.configuration.locale.language)
        // The locale is set before super.onCreate and before the layout is inflated below.
        LocaleHelper.setLocale(Locale(sl ?: resources.configuration.locale.language))
        super.onCreate(savedInstanceState)

        helper = PagerSnapHelper()

        binding = ActivityWelcomeBinding.inflate(layoutInflater)
        viewModel = ViewModelProvider(this, component.getViewModelFactory())[WelcomeViewModel::class.java]
        setContentView(binding.rootView)

        // Counts are copied into the adapter before it is attached, so the second page is
        // formatted with them on its first bind.
        viewModel.totalBooks.observe(this, { values ->
            adapter.totalBooks = values.first
            adapter.totalArticles = values.second
            setupRecycler()
        })

        binding.activityWelcomeStartButton.setOnClickListener(ClickDispatcher(14, this))

        applySpan(getString(R.string.onboarding_login_invite), RegistrationSpan(this), binding.textLoginInvite)
    }

    private fun setupRecycler() {
        binding.activityWelcomeRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.activityWelcomeRecycler.adapter = adapter
        binding.activityWelcomeRecycler.addOnScrollListener(SavedRefreshObserver(this))
        helper.attachToRecyclerView(binding.activityWelcomeRecycler)
    }

    override fun onDestroy() {
        // Detaching the snap helper and the adapter releases the recycler's listeners and views
        // before the activity goes away.
        helper.attachToRecyclerView(null)
        binding.activityWelcomeRecycler.adapter = null
        super.onDestroy()
    }

    companion object {
        /**
         * RegistrationSpan sets this preference to false when the user follows the login invite.
         */
        const val KEY_SHOW_WELCOME = "show_welcome"
    }
}
