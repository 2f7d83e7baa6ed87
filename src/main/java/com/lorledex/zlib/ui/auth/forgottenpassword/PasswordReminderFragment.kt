/*
 * Shows the forgotten-password screen: it checks the entered email, asks RegistrationViewModel to
 * send a recovery mail, and navigates within the auth_host graph. The view model's LiveData drive
 * the screen through small handler classes in this package, each given the fragment and reaching
 * into its binding and viewModel, so onViewCreated must set both before those handlers or any
 * click can run. A send sets isLoading to true, which makes the button unclickable until an error
 * or success handler resets it.
 */
package com.lorledex.zlib.ui.auth.forgottenpassword

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import app.ui.binding.LoginBinding2
import com.lorledex.zlib.R
import com.lorledex.zlib.ui.auth.registration.DaggerRegistrationComponent
import com.lorledex.zlib.ui.auth.registration.RegistrationComponent
import com.lorledex.zlib.ui.auth.registration.RegistrationViewModel
import spans.applySpan
import injection.BaseComponent

class PasswordReminderFragment(baseComponent: BaseComponent) : Fragment() {
    internal lateinit var binding: LoginBinding2
    internal lateinit var viewModel: RegistrationViewModel
    /**
     * Built once per fragment instance from the injected base component; it supplies the factory
     * for the view model.
     */
    private val component: RegistrationComponent = DaggerRegistrationComponent.builder()
        .setBaseComponent(baseComponent)
        .build()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_password_reminder, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = LoginBinding2.bind(view)

        // Scoped to the activity's ViewModelStore, so other fragments in the same activity get the
        // same RegistrationViewModel and its state; the !! throws if the fragment is not attached.
        viewModel = ViewModelProvider(
            activity?.viewModelStore!!, component.getComponent()
        ).get(RegistrationViewModel::class.java)

        setupUI()
        setupViewModel()
    }

    private fun setupUI() {
        binding.run {
            SendButton.setOnClickListener { onSendClicked() }
            val text = getString(R.string.registration_invite)
            applySpan(
                text,
                RegistrationLinkSpan(this@PasswordReminderFragment),
                binding.textLoginInvite
            )
            // Both this link and the mail button lead back to the sign-in screen.
            rememberedPassword.setOnClickListener {
                Navigation.findNavController(
                    requireActivity(),
                    R.id.auth_host
                ).navigate(R.id.signinFragment)
            }
            googleSignInButton.setOnClickListener(PasswordReminderClickListener(this@PasswordReminderFragment, 0))
            mailSignInButton.setOnClickListener {
                Navigation.findNavController(
                    requireActivity(),
                    R.id.auth_host
                ).navigate(R.id.signinFragment)
            }
        }
    }

    private fun setupViewModel() {
        viewModel.isLoading.observe(viewLifecycleOwner, SendButtonEnabler(this))

        viewModel.error.observe(viewLifecycleOwner, EmailResponseHandler(this))
        binding.emailField.error = null

        viewModel.errorForField.observe(viewLifecycleOwner, EmailFailureHandler(this))

        viewModel.recoveryEmailSent.observe(viewLifecycleOwner, RecoverySuccessHandler(this))
    }

    private fun onSendClicked() {
        val emailPattern = Patterns.EMAIL_ADDRESS
        binding.run {
            val emailValidator = emailPattern.matcher(mail.text.toString())

            // An invalid address only shows a message; no request is sent and the loading state is
            // left as it was.
            if (emailValidator.matches().not()) {
                emailField.error = resources.getString(R.string.not_valid_email)
            } else {
                // Set before the request so the button is unclickable while it runs.
                viewModel.isLoading.value = true
                emailField.error = null

                viewModel.confirmPasswordRecovery(mail.text.toString())
            }
        }
    }

    companion object {
        const val EMAIL = "EMAIL"

        // Entry points for the Java dispatchers.
        @JvmStatic
        fun onSendClicked(fragment: PasswordReminderFragment) = fragment.onSendClicked()
    }
}
