/*
 * Runs the registration form. On a click it checks the email pattern and a 6 to 32 character
 * password, then marks loading and asks RegistrationViewModel to register. The view model is
 * fetched in onViewCreated from the activity's store with the factory of a Dagger component built
 * in the constructor, and it has to be set before any click or observer uses it. Observers map
 * error and errorForField text onto the email field, block the start button while loading, and
 * pass non-null registration data to NavigateToConfirmHandler.
 */
package com.lorledex.zlib.ui.auth.registration

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.lorledex.zlib.R
import com.lorledex.zlib.util.RedirectUrlBuilder
import app.ui.binding.RegistrationBinding
import androidx.core.text.HtmlCompat
import spans.applySpan
import injection.BaseComponent

class RegistrationFragment(
    baseComponent: BaseComponent,
    internal val siteUrlBuilder: RedirectUrlBuilder
) : Fragment() {
    private val component: RegistrationComponent = DaggerRegistrationComponent.builder()
        .setBaseComponent(baseComponent)
        .build()

    internal lateinit var viewModel: RegistrationViewModel
    internal lateinit var binding: RegistrationBinding

    companion object {
        const val DEFAULT_ZERO = 0

        // Entry points for the Java dispatchers.
        @JvmStatic
        fun validateAndRegister(fragment: RegistrationFragment) = fragment.validateAndRegister()
    }

    /**
     * An email error is set and stops registration; register() runs only when the email is valid
     * and the password length is accepted.
     */
    private fun validateAndRegister() {
        val emailValid = Patterns.EMAIL_ADDRESS.matcher(binding.email.text.toString()).matches()
        if (!emailValid) {
            // Execution goes on after this, so a bad password can be flagged as well.
            binding.emailField.error = requireContext().getString(R.string.not_valid_email)
        }
        // Bounds are inclusive: 5 characters fails and 32 passes.
        if (binding.password.text.toString().length < 6 || binding.password.text.toString().length > 32) {
            binding.passwordField.error = requireContext().getString(R.string.wrong_password_lengh)
        } else if (emailValid) {
            // Loading is set first so the isLoading observer makes the button unclickable while
            // the request is in flight.
            viewModel.isLoading.value = true
            binding.emailField.error = null
            binding.passwordField.error = null
            viewModel.register(
                email = binding.email.text.toString(),
                password = binding.password.text.toString(),
                nickname = binding.nickname.text.toString()
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_registration, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = RegistrationBinding.bind(view)
        // The activity store is used so this fragment and RegistrationErrorDialogFragment share
        // one view model.
        val viewModelStore = activity?.viewModelStore!!
        viewModel = ViewModelProvider(
            viewModelStore,
            component.getComponent()
        ).get(RegistrationViewModel::class.java)

        binding.activityRegistrationStartButton.setOnClickListener {
            validateAndRegister()
        }
        // Attaches a SignInSpan and a PrivacyPolicySpan, each holding this fragment, to the invite
        // text and the agreement text.
        applySpan(
            getString(R.string.onboarding_login_invite),
            SignInSpan(
                this
            ),
            binding.textLoginInvite
        )
        applySpan(
            getString(R.string.agreement_reminder),
            PrivacyPolicySpan(
                this
            ),
            binding.agreementReminder
        )


        viewModel.error.observe(viewLifecycleOwner) { error ->
            if (!error.isNullOrEmpty()) {
                // Connection text is matched without regard to case and replaced by
                // connection_error. "already registered" is shown as it arrives and anything else
                // is parsed as HTML. A null or empty error clears the field.
                binding.emailField.error = when {
                    error.contains("java", ignoreCase = true) || error.contains(
                        "Unable to resolve host",
                        ignoreCase = true
                    ) -> {
                        requireContext().getString(R.string.connection_error)
                    }
                    error.contains("already registered", ignoreCase = true) -> error
                    else -> HtmlCompat.fromHtml(error, 0)
                }
            } else binding.emailField.error = null
        }
        binding.emailField.error = null
        viewModel.errorForField.observe(viewLifecycleOwner) { error ->
            if (!error.isNullOrEmpty()) {
                when {
                    // Unlike the error observer above, these checks are case-sensitive for "java"
                    // and the host text. "already registered" maps to reg_email_error, and an
                    // empty value leaves the current field error as it is.
                    error.contains("java") || error.contains("Unable to resolve host") -> {
                        binding.emailField.error = requireContext().getString(R.string.connection_error)
                    }
                    error.contains("already registered", ignoreCase = true) -> binding.emailField.error = requireContext().getString(R.string.reg_email_error)
                    else -> binding.emailField.error = HtmlCompat.fromHtml(error, 0)
                }
            }

        }
        viewModel.isLoading.observe(viewLifecycleOwner) {
            // The button stays visible but ignores clicks while isLoading is true.
            binding.activityRegistrationStartButton.isClickable = !it
        }
        // Registration data marked unconfirmed (the server accepted it) moves on to the confirm
        // screen.
        viewModel.regUserData.observe(viewLifecycleOwner) { regData ->
            if (regData != null) NavigateToConfirmHandler(this)(regData)
        }
    }
}
