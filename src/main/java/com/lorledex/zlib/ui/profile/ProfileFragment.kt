/*
 * Hosts the profile screen: a toolbar, a floating donate button and a settings icon around a
 * nested navigation host, profile_fragments_host, whose child destinations supply the content.
 * ProfileViewModel and MainViewModel come from the activity's store, so their state is shared with
 * other fragments of the same activity. ProfileViewModel keeps the current title label and whether
 * the main profile page is showing. Each destination change in the nested host rewrites the
 * toolbar title, the back behaviour and a premium or regular user icon. Nested pages switch the
 * main controls on or off through setDonateButtonVisible.
 */
package com.lorledex.zlib.ui.profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import com.lorledex.zlib.R
import com.lorledex.zlib.ui.main.viewModel.MainViewModel
import com.lorledex.zlib.ui.profile.nested_fragments.MainProfileFragment
import com.lorledex.zlib.ui.profile.viewModel.ProfileViewModel
import com.lorledex.zlib.util.RedirectUrlBuilder
import app.ui.binding.FragmentProfileBinding
import injection.BaseComponent
import logging.Logger

class ProfileFragment(
    baseComponent: BaseComponent,
    private val siteUrlBuilder: RedirectUrlBuilder
) : Fragment(), MainProfileFragment.ToggleFloatingDonateButtonListener {

    /**
     * Built once per fragment instance from the injected base component, and supplies the view
     * model factory used in onViewCreated.
     */
    private val component = ProfileComponent.builder()
        .setBaseComponent(baseComponent)
        .build()
    private lateinit var viewModel: ProfileViewModel
    private lateinit var mainViewModel: MainViewModel
    private lateinit var binding: FragmentProfileBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back navigates up inside the nested host instead of leaving the profile screen. The
        // callback is tied to this fragment's lifecycle, so it is dropped when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            activity?.findNavController(R.id.profile_fragments_host)
                ?.navigateUp()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_profile, container, false)
    }

    override fun onStart() {
        super.onStart()
        // binding is assigned in onViewCreated, which runs before onStart, so it is already
        // initialized here.
        binding.topAppBar.setNavigationOnClickListener {
            activity?.findNavController(R.id.profile_fragments_host)?.navigateUp()
        }
    }

    /**
     * NavController calls a newly added listener at once with the current destination, so the
     * title and icons are refreshed on every resume.
     */
    override fun onResume() {
        super.onResume()
        // The listener is added on every resume and removed again in onPause.
        activity?.findNavController(R.id.profile_fragments_host)?.addOnDestinationChangedListener(
            navigationListener
        )
    }

    override fun onPause() {
        // Pairs with onResume so the listener is registered only once at a time and does not touch
        // the view while the fragment is paused.
        activity?.findNavController(R.id.profile_fragments_host)?.removeOnDestinationChangedListener(
            navigationListener
        )
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentProfileBinding.bind(view)
        // Both view models come from the activity's store, so other fragments of the same activity
        // get these same instances.
        viewModel =
            ViewModelProvider(activity?.viewModelStore!!, component.viewModelFactory).get(
                ProfileViewModel::class.java
            )
        mainViewModel =
            ViewModelProvider(activity?.viewModelStore!!, component.viewModelFactory).get(
                MainViewModel::class.java
            )
        mainViewModel.goToProfileSettings.observe(
            viewLifecycleOwner,
            Observer { goToProfileSettings() }
        )
        binding.apply {
            settingsIcon.setOnClickListener { onSettingsIconClick() }
            floatingDonateBtn.setOnClickListener { onDonateClick() }
            // Restores the stored title, which holds the raw destination label written by
            // navigationListener, not the localized string.
            toolbarTitle.text = viewModel.titleText.value
            // Assumes isMainFragment already has a value; a null value throws here.
            if (viewModel.isMainFragment.value!!)
                showMainControls()
            else hideMainControls()
        }
        // The icon is changed only while MainProfile is current, so user updates on other pages
        // keep their cleared drawable.
        mainViewModel.user.observe(viewLifecycleOwner, Observer { user ->
            when (activity?.findNavController(R.id.profile_fragments_host)?.currentDestination?.label) {
                "MainProfile" -> {
                    // Only isPremium == 1 counts as premium; for example 0 or 2 both show
                    // ic_user_small.
                    val userPremium = when (user.isPremium) {
                        1 -> true
                        else -> false
                    }
                    when (userPremium) {
                        false -> binding.toolbarTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_user_small, 0, 0, 0
                        )
                        true -> binding.toolbarTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_user_small_premium, 0, 0, 0
                        )
                    }
                }
                else -> {}
            }
        })
    }

    private fun onSettingsIconClick() {
        activity?.findNavController(R.id.profile_fragments_host)
            ?.navigate(R.id.profileSettingsFragment)
        // The icon stays hidden until showMainControls makes it visible again.
        binding.settingsIcon.visibility = View.GONE
        // scroll the container back to the top
        binding.fragmentContainerScroll.fullScroll(View.FOCUS_UP)
    }

    /**
     * Runs for each destination in the nested host. For example, moving to ProfileKindle sets the
     * title from fragment_edit_kindlemail_label, stores "ProfileKindle" in titleText, clears the
     * drawable and makes back navigate up inside the nested host. An unlisted label gives an empty
     * title.
     */
    private val navigationListener =
        NavController.OnDestinationChangedListener { objNavController, destination, _ ->
            binding.toolbarTitle.text = when (destination.label) {
                "MainProfile" -> getString(R.string.profile_main_fragment_label)
                "ProfileSettings" -> getString(R.string.fragment_profile_settings_label)
                "ProfileManage" -> getString(R.string.fragment_manage_account_label)
                "ProfileKindle" -> getString(R.string.fragment_edit_kindlemail_label)
                "ProfileDonations" -> getString(R.string.fragment_donations_list_label)
                "ProfileLang" -> getString(R.string.choose_profile_language)
                "ProfileContact" -> getString(R.string.fragment_contact_us_label)
                else -> ""
            }
            viewModel.titleText.value = "${destination.label}"
            // The app bar's own title is blanked so that only toolbarTitle shows text.
            binding.topAppBar.title = ""
            // Binds the arrow to the controller that reported this change.
            binding.topAppBar.setNavigationOnClickListener {
                objNavController.navigateUp()
            }
            if (destination.label == "MainProfile") {
                // Inside this lambda, this is the fragment, so the callback follows its lifecycle.
                // Callbacks are not removed here; each change adds one, and the dispatcher lets
                // the newest enabled one handle back, so on MainProfile back navigates up in
                // main_lib_host and leaves the profile section.
                requireActivity().onBackPressedDispatcher.addCallback(this) {
                    activity?.findNavController(R.id.main_lib_host)?.navigateUp()
                }
                val userPremium =
                    when (mainViewModel.user.value?.isPremium) {
                        1 -> true
                        else -> false
                    }
                when (userPremium) {
                    false -> binding.toolbarTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_user_small, 0, 0, 0
                    )
                    true -> binding.toolbarTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_user_small_premium, 0, 0, 0
                    )
                }

            } else {
                requireActivity().onBackPressedDispatcher.addCallback(this) {
                    activity?.findNavController(R.id.profile_fragments_host)
                        ?.navigateUp()
                }
                // Zero resource ids clear the start drawable on every page other than MainProfile.
                binding.toolbarTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 0, 0, 0
                )
            }
        }

    fun showMainControls() {
        binding.apply {
            floatingDonateBtn.visibility = View.VISIBLE
            settingsIcon.visibility = View.VISIBLE
            // On the main page the arrow is removed; hideMainControls puts it back.
            topAppBar.navigationIcon = null
            // Recorded so that onViewCreated can restore the same controls after the view is
            // recreated.
            viewModel.isMainFragment.value = true
        }
    }

    fun hideMainControls() {
        binding.apply {
            floatingDonateBtn.visibility = View.GONE
            settingsIcon.visibility = View.GONE
            topAppBar.setNavigationIcon(R.drawable.ic_back)
            topAppBar.setNavigationIconTint(
                ContextCompat.getColor(requireContext(), R.color.main)
            )
            viewModel.isMainFragment.value = false
        }
    }

    /**
     * Called by nested pages: true for the main profile page, false for any other.
     */
    override fun setDonateButtonVisible(isMainProfileFragment: Boolean) {
        when (isMainProfileFragment) {
            true -> showMainControls()
            false -> hideMainControls()
        }
    }

    private fun goToProfileSettings() {
        Logger.log("goToProfileSettings")
        // requireActivity throws if the fragment is detached, unlike the null-safe lookups
        // elsewhere.
        requireActivity().findNavController(R.id.profile_fragments_host)
            .navigate(R.id.profileSettingsFragment)
    }

    private fun onDonateClick() {
        // Opens the page built from the path and the source query in whatever app handles
        // ACTION_VIEW for that URI.
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                siteUrlBuilder.buildUri("/howtodonate.php", "source=android")
            )
        )
    }

    companion object {
        @JvmStatic
        fun handleClick(fragment: ProfileFragment) = fragment.onSettingsIconClick()

        @JvmStatic
        fun onBackClick(fragment: ProfileFragment) {
            fragment.activity?.findNavController(R.id.profile_fragments_host)?.navigateUp()
        }

        /**
         * Passes null arguments and runs the same title, icon and back-press updates as a real
         * navigation event.
         */
        @JvmStatic
        fun handleDestinationChanged(
            fragment: ProfileFragment,
            controller: NavController,
            destination: NavDestination
        ) = fragment.navigationListener.onDestinationChanged(controller, destination, null)
    }
}
