/*
 * Fills the profile start screen from the activity-scoped MainViewModel. onViewCreated observes
 * user, plans and isConfMailSent, makes the whole upgrade text one clickable span, and wires the
 * helper text, resend button and downloads view to MainProfileClickListener with indexes 0, 1 and
 * 2. The donations view goes to RecoveredPassClickListener. onResume and onPause tell the
 * grandparent fragment, when it implements ToggleFloatingDonateButtonListener, whether this screen
 * is showing. The two companion functions are static entry points taking the fragment;
 * onIncreaseLimitClick navigates in main_lib_host, not in the profile host.
 */
package com.lorledex.zlib.ui.profile.nested_fragments

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import app.ui.binding.AccountBinding
import com.lorledex.zlib.R
import com.lorledex.zlib.ui.auth.recoveredpassword.RecoveredPassClickListener
import com.lorledex.zlib.ui.main.viewModel.MainViewModel
import com.lorledex.zlib.ui.profile.ProfileComponent
import com.lorledex.zlib.util.RedirectUrlBuilder
import injection.BaseComponent

/**
 * Start screen of the profile graph: greeting, plan status, donations, today's downloads, the plan
 * table and the unconfirmed-mail notice, all drawn from the activity's MainViewModel.
 */
class MainProfileFragment(
    baseComponent: BaseComponent,
    val siteUrlBuilder: RedirectUrlBuilder
) : Fragment() {

    /**
     * Implemented by the hosting ProfileFragment, which shows its donate button and settings icon
     * only while this screen is shown.
     */
    interface ToggleFloatingDonateButtonListener {
        /**
         * Receives true from onResume and false from onPause.
         */
        fun setDonateButtonVisible(isMainProfileFragment: Boolean)
    }

    companion object {
        @JvmStatic
        fun onResendMailClick(fragment: MainProfileFragment) {
            // Shows the loading state first, then asks the view model to send the confirmation
            // mail again.
            fragment.mainViewModel.isLoading.postValue(true)
            fragment.mainViewModel.resendConfirmationMail()
        }

        @JvmStatic
        fun onIncreaseLimitClick(fragment: MainProfileFragment) {
            // Uses the controller of the activity's main_lib_host, since
            // howtoIncreaseLimitFragment is a destination there and not in the nested profile
            // host.
            Navigation.findNavController(fragment.requireActivity(), R.id.main_lib_host)
                .navigate(R.id.howtoIncreaseLimitFragment, null, null)
        }
    }

    private val component = ProfileComponent.builder().setBaseComponent(baseComponent).build()
    lateinit var binding: AccountBinding
    lateinit var mainViewModel: MainViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_main_profile, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = AccountBinding.bind(view)
        // The !! throws NullPointerException if the view is created while the fragment has no
        // activity.
        mainViewModel = ViewModelProvider(activity?.viewModelStore!!, component.viewModelFactory)
            .get(MainViewModel::class.java)

        mainViewModel.user.observe(viewLifecycleOwner, ProfileUserObserver(this))
        mainViewModel.plans.observe(viewLifecycleOwner, PlansObserver(this))
        mainViewModel.isConfMailSent.observe(viewLifecycleOwner, MailSentObserver(this))

        // The whole upgrade line is the link to the donation page.
        val upgradeText = SpannableString(binding.upgradeAccount.text)
        // The span covers 0 to upgradeText.length, so for a 20-character line it spans 0 to 20.
        // That makes a tap anywhere on the text hit DonateLinkSpan.
        upgradeText.setSpan(DonateLinkSpan(this), 0, upgradeText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.upgradeAccount.text = upgradeText
        // Without LinkMovementMethod, the TextView does not pass taps on to the clickable span.
        binding.upgradeAccount.movementMethod = LinkMovementMethod.getInstance()

        binding.increaseLimitHelperText.setOnClickListener(MainProfileClickListener(this, 0))
        binding.resendMailButton.setOnClickListener(MainProfileClickListener(this, 1))
        binding.downloadsActive.setOnClickListener(MainProfileClickListener(this, 2))
        binding.donationsActive.setOnClickListener(RecoveredPassClickListener(12, this))
    }

    override fun onResume() {
        super.onResume()
        // as? yields null when the grandparent is missing or does not implement the listener, and
        // the call is then skipped. The onPause call undoes this one, so the button is visible
        // only while this fragment is resumed.
        toggleListener()?.setDonateButtonVisible(true)
    }

    override fun onPause() {
        super.onPause()
        toggleListener()?.setDonateButtonVisible(false)
    }

    // This fragment sits in the NavHostFragment that ProfileFragment holds.
    private fun toggleListener() =
        parentFragment?.parentFragment as? ToggleFloatingDonateButtonListener

    /**
     * Shows the available or the not-available ticker; a missing value counts as not available.
     */
    fun updateTickerIcon(view: ImageView, isAvailable: Boolean?) {
        view.setImageDrawable(
            ResourcesCompat.getDrawable(
                resources,
                if (isAvailable == true) R.drawable.ic_available_ticker else R.drawable.ic_not_available_ticker,
                null
            )
        )
    }
}
