/*
 * Hosts the authentication screens in a navigation host and turns a signed-in user into a stored
 * session before opening the main screen. attachBaseContext builds the Dagger component from the
 * application's base component and injects the fragment factory. onCreate installs that factory on
 * the fragment manager before super.onCreate, so restored fragments are created through it.
 * onCreate also sets the app locale from the stored language, shows the version and support text,
 * and opens the registration destination when the launching intent asks for it. Observers on the
 * shared RegistrationViewModel save the session and leave for MainActivity when a user arrives,
 * show an error dialog once, and toggle the loading indicator.
 */
package com.lorledex.zlib.ui.auth.registration

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.edit
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import androidx.preference.PreferenceManager.getDefaultSharedPreferences
import com.lorledex.zlib.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lorledex.zlib.ZlibApp
import com.lorledex.zlib.data.models.ZLibUser
import com.lorledex.zlib.ui.main.MainActivity
import app.ui.binding.RegistrationActivityBinding
import languages.LanguageItem
import locale.LocaleHelper
import java.util.Locale
import javax.inject.Inject

class RegistrationActivity : AppCompatActivity() {

    private lateinit var component: RegistrationComponent

    private lateinit var binding: RegistrationActivityBinding

    private lateinit var viewModel: RegistrationViewModel

    @Inject
    lateinit var fragmentFactory: FragmentFactory

    private lateinit var preferences: SharedPreferences

    /**
     * Runs before onCreate, so component is ready when onCreate needs its factory; the cast
     * requires the application class to be ZlibApp.
     */
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        val baseComponent = (base?.applicationContext as ZlibApp).component
        component = DaggerRegistrationComponent.builder().setBaseComponent(baseComponent)
            .build()
        component.injectFragmentFactory(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // On first launch the device language, mapped through LanguageItem.fromCode, is stored, so
        // the read below normally finds a value.
        if (getDefaultSharedPreferences(this).getString("language", null) == null) {
            getDefaultSharedPreferences(this).edit {
                putString(
                    "language", LanguageItem.fromCode(
                        Locale.getDefault().language
                    ).code
                )
            }
        }
        // The configuration's current language is used both as the default and when the stored
        // value is null.
        val initialLang = getDefaultSharedPreferences(this)
            .getString("language", resources.configuration.locale.language)
            ?: resources.configuration.locale.language
        // The locale and the fragment factory are both set before super.onCreate, which may
        // recreate saved fragments.
        LocaleHelper.setLocale(Locale(initialLang))
        supportFragmentManager.fragmentFactory = fragmentFactory
        super.onCreate(savedInstanceState)

        binding = RegistrationActivityBinding.inflate(layoutInflater).apply { setContentView(root) }

        // The component supplies the ViewModel factory; fragments that ask this activity's store
        // for RegistrationViewModel get this same instance.
        val factory = component.getComponent()
        viewModel = ViewModelProvider(this, factory).get(RegistrationViewModel::class.java)

        preferences = getDefaultSharedPreferences(this)

        binding.appVersionTicker.text =
            String.format(resources.getString(R.string.app_ver), "1.11.3")

        // A support address stored under "support" overrides the built-in resource string.
        val support = getDefaultSharedPreferences(this).getString("support", null)
            ?: resources.getString(R.string.support_email)
        binding.textviewSupportInfo.text =
            getString(R.string.contact_support_with_placeholder, support)

        (supportFragmentManager.findFragmentById(R.id.auth_host) as NavHostFragment).navController.also { navController ->
            binding.topAppBar.setupWithNavController(navController)
            // Without the REGISTRATION extra, the host stays on its start destination.
            if (intent.getBooleanExtra("REGISTRATION", false))
                navController.navigate(R.id.registrationFragment)
        }

        setObservers()
    }

    private fun setObservers() {
        viewModel.user.observe(
            this,
            Observer { user ->
                saveUserSession(user)
                // report the signed-in user id
                FirebaseCrashlytics.getInstance().setUserId(user.id.toString())
                // Hides the loading indicator before the activity leaves.
                viewModel.isLoading.value = false
                // An isConfirmed of 0 starts MainActivity with needMailConfirmation set to true;
                // any other value starts it without the extra.
                if (user.isConfirmed == 0) {
                    Intent(this, MainActivity::class.java).apply {
                        putExtra("needMailConfirmation", true)
                        startActivity(this)
                    }
                } else {
                    Intent(this, MainActivity::class.java).apply {
                        startActivity(this)
                    }
                }
                // Finishing removes this activity from the back stack, so Back from MainActivity
                // does not return here.
                finish()
            }
        )
        viewModel.error.observe(
            this,
            Observer {
                // stopErrorPosting works as a latch: only an error that arrives while it is false
                // opens the dialog, and later errors are dropped until something sets it back to
                // false.
                if (viewModel.stopErrorPosting.value == false) {
                    viewModel.stopErrorPosting.value = true
                    findNavController(R.id.auth_host).navigate(R.id.registrationErrorDialogFragment)
                }
            }
        )
        viewModel.isLoading.observe(
            this,
            Observer {
                if (it) {
                    binding.loadingIndicator.visibility = View.VISIBLE
                } else {
                    binding.loadingIndicator.visibility = View.GONE
                }
            }
        )
    }

    /**
     * Stores the id and remix_userkey of the signed-in user and sets show_welcome to false; the
     * edit is written in one batch.
     */
    private fun saveUserSession(user: ZLibUser) {
        preferences.edit {
            putInt("user_id", user.id)
            putString("remix_userkey", user.remix_userkey)
            putBoolean("show_welcome", false)
        }
    }
}
