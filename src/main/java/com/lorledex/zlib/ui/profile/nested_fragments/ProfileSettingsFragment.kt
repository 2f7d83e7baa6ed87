/*
 * Shows the profile settings screen: buttons routed to two click listener classes by index, links
 * that open site pages in a browser, and an app version line. Each time the view is created, it
 * starts an update check against a JSON endpoint built from the last stored host, with
 * AppUpdateListener receiving this fragment. updateApp takes an offered Update and hands it to
 * ExpandedClickHandler, which reads this fragment's state through the companion getters.
 */
package com.lorledex.zlib.ui.profile.nested_fragments

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import app.ui.binding.AccountSettingsBinding
import com.github.javiersantos.appupdater.AppUpdaterUtils
import com.github.javiersantos.appupdater.enums.UpdateFrom
import com.github.javiersantos.appupdater.objects.Update
import com.lorledex.zlib.R
import com.lorledex.zlib.ui.library.expanded.ExpandedClickHandler
import com.lorledex.zlib.ui.main.viewModel.MainViewModel
import com.lorledex.zlib.ui.profile.ProfileComponent
import com.lorledex.zlib.util.RedirectUrlBuilder
import injection.BaseComponent

class ProfileSettingsFragment(
    baseComponent: BaseComponent,
    private val siteUrlBuilder: RedirectUrlBuilder
) : Fragment() {
    companion object {
        const val DEFAULT_VALUE = 0

        // Read by the library's update-download click handler (ExpandedClickHandler).
        @JvmStatic
        fun getBinding(fragment: ProfileSettingsFragment) = fragment.binding

        /**
         * binding, manager and mainViewModel are all lateinit and assigned in onViewCreated, so
         * these getters throw if called before it.
         */
        @JvmStatic
        fun getManager(fragment: ProfileSettingsFragment) = fragment.manager

        @JvmStatic
        fun getMainViewModel(fragment: ProfileSettingsFragment) = fragment.mainViewModel
    }

    /**
     * Built once per fragment instance from the base component. Its view model factory is used to
     * get the activity-scoped MainViewModel.
     */
    private var component: ProfileComponent = ProfileComponent
        .builder()
        .setBaseComponent(baseComponent)
        .build()
    lateinit var binding: AccountSettingsBinding
    private lateinit var manager: DownloadManager
    private lateinit var mainViewModel: MainViewModel


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_profile_settings, container, false)
    }

    /**
     * An empty path opens the root of the site the URL builder points to. The FAQ and privacy
     * links append their page path to the same base.
     */
    fun openSite(){
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                siteUrlBuilder.buildUri("")
            )
        )
    }
    fun openFaq(){
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                siteUrlBuilder.buildUri("/faq.php")
            )
        )
    }
    fun openPrivacyPolicy(){
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                siteUrlBuilder.buildUri("/privacy.php")
            )
        )
    }

    /**
     * Downloads the offered update APK: the library's click handler holds the download branch
     * (any kind outside 0 to 5), with the storage permission check and the snackbar.
     */
    fun updateApp(update: Update) {
        ExpandedClickHandler(6, this, update).onClick(binding.updatesText)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = AccountSettingsBinding.bind(view)
        // Fetched from the host activity; requireActivity throws if the fragment is detached.
        manager = requireActivity().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // Scoped to the activity's store, so this is the same MainViewModel instance the other
        // profile fragments use.
        mainViewModel = ViewModelProvider(activity?.viewModelStore!!, component.viewModelFactory)
            .get(MainViewModel::class.java)

        // Each listener class gets this fragment and an index from 0 to 2, distinct per button
        // within that class. The six buttons therefore share two listener types.
        binding.manageAccountButton.setOnClickListener(ProfileSettingsClickListener(this, 0))
        binding.kindleEmailButton.setOnClickListener(ProfileSettingsActionClickListener(this, 0))
        binding.donationsButton.setOnClickListener(ProfileSettingsClickListener(this, 1))
        binding.languageButton.setOnClickListener(ProfileSettingsActionClickListener(this, 1))
        binding.contactButton.setOnClickListener(ProfileSettingsClickListener(this, 2))
        binding.logoutButton.setOnClickListener(ProfileSettingsActionClickListener(this, 2))
        // The version shown is a fixed literal placed into the app_ver_profile format string.
        binding.appVersionTicker.text = String.format(resources.getString(R.string.app_ver_profile), "1.11.3")
        binding.policyButton.setOnClickListener { openPrivacyPolicy() }
        binding.gotowebButton.setOnClickListener { openSite() }
        binding.faqAccountButton.setOnClickListener { openFaq() }


        // Request the Android app info from the last used host
        AppUpdaterUtils(requireActivity())
            .setUpdateFrom(UpdateFrom.JSON)
            .setUpdateJSON(PreferenceManager
                .getDefaultSharedPreferences(requireActivity())
                .getString("LAST_HOST", "https://books.example/") +
                "eapi/info/android-app")
            .withListener(AppUpdateListener(this@ProfileSettingsFragment))
            .start()

    }
}
