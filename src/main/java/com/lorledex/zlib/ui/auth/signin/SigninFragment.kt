/*
 * Runs the e-mail and password sign-in screen. onViewCreated binds the layout, gets the
 * RegistrationViewModel from the activity's store so it is shared with other screens of that
 * activity, and then wires spans, click listeners and LiveData observers tied to the view's
 * lifecycle. The mail button runs validateAndSignIn, which calls loginWithCredentials. The view
 * model answers through isLoading, error and errorForField.
 */
package com.lorledex.zlib.ui.auth.signin

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lorledex.zlib.R
import com.lorledex.zlib.ui.auth.recoveredpassword.RecoveredPassClickListener
import com.lorledex.zlib.ui.auth.registration.DaggerRegistrationComponent
import com.lorledex.zlib.ui.auth.registration.RegistrationViewModel
import spans.applySpan
import injection.BaseComponent
import app.ui.binding.SignInBinding

class SigninFragment(
    baseComponent: BaseComponent
) : Fragment() {

    /**
     * Set in onViewCreated. The handlers, the spans and validateAndSignIn read it and binding
     * through internal access, so none of them may run before the view exists.
     */
    internal lateinit var viewModel: RegistrationViewModel

    /**
     * Built once for each fragment instance from the BaseComponent it is given. Its getComponent()
     * result serves as the view-model factory.
     */
    private val component = DaggerRegistrationComponent.builder()
        .setBaseComponent(baseComponent)
        .build()

    internal lateinit var binding: SignInBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_signin, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = SignInBinding.bind(view)

        // The !! requires the fragment to be attached to an activity, which is the case during
        // onViewCreated.
        viewModel = ViewModelProvider(activity?.viewModelStore!!, component.getComponent()).get(RegistrationViewModel::class.java)

        with(binding) {
            SignInButton.setOnClickListener(SigninClickListener(this@SigninFragment, 0))
            applySpan(getString(R.string.registration_invite), SigninRegistrationSpan(this@SigninFragment), textLoginInvite)
            val fbPasswd = passwordRecoveryTextView.text
            val ss = SpannableString(fbPasswd)
            // lastIndex + 1 equals the text length, so both spans cover the whole text. An empty
            // text gives the range 0 to 0.
            ss.setSpan(PasswordReminderSpan(this@SigninFragment), 0, ss.lastIndex + 1, SPAN_EXCLUSIVE_EXCLUSIVE)
            ss.setSpan(UnderlineSpan(), 0, ss.lastIndex + 1, SPAN_EXCLUSIVE_EXCLUSIVE)
            // Without LinkMovementMethod, the TextView does not pass taps on to
            // ClickableSpan.onClick.
            passwordRecoveryTextView.movementMethod = LinkMovementMethod.getInstance()
            passwordRecoveryTextView.setText(ss, TextView.BufferType.SPANNABLE)
            viewModel.error.observe(
                viewLifecycleOwner, Observer<String>(EmailErrorHandler(this@SigninFragment))
            )
            binding.emailField.error = null
            // The server's answer to a refused sign-in goes on the e-mail field.
            viewModel.errorForField.observe(
                viewLifecycleOwner, Observer<String>(EmailErrorObserver(this@SigninFragment))
            )
            // While loading, both sign-in buttons leave the layout and the progress view shows.
            // When loading ends, the buttons come back.
            viewModel.isLoading.observe(
                viewLifecycleOwner, Observer {
                    binding.mailSignInButton.visibility = if (it) View.GONE else View.VISIBLE
                    binding.googleSignInButton.visibility = if (it) View.GONE else View.VISIBLE
                    if (it == true) binding.shSginIn.show() else binding.shSginIn.hide()
                }
            )
            mailSignInButton.setOnClickListener {
                validateAndSignIn(this@SigninFragment)
            }
            googleSignInButton.setOnClickListener(RecoveredPassClickListener(3, this@SigninFragment))
        }
    }

    companion object {
        const val DEFAULT_MODE = 0

        @JvmStatic
        fun validateAndSignIn(fragment: SigninFragment) {
            with(fragment) {
                // A bad email sets the field error and starts no login; the password length is
                // still checked so both errors show together.
                val emailValid = Patterns.EMAIL_ADDRESS.matcher(binding.mail.text.toString()).matches()
                if (!emailValid) {
                    binding.emailField.error = resources.getString(R.string.not_valid_email)
                }
                // Accepted lengths run from 6 to 32 characters inclusive. For example, 5 or 33
                // characters set the password error, while 6 and 32 pass.
                if (binding.password.text.toString().length >= 6 && binding.password.text.toString().length <= 32) {
                    if (!emailValid) return
                    // Loading is set before the request, so the observer hides the buttons. They
                    // stay hidden until isLoading turns false again, as EmailErrorHandler does on
                    // an error.
                    viewModel.isLoading.value = true
                    binding.emailField.error = null
                    binding.passwordField.error = null
                    val email = binding.mail.text.toString()
                    viewModel.loginWithCredentials(
                        email,
                        binding.password.text.toString()
                    )
                    return
                }
                // Reached only when the password length is out of range, whatever the e-mail check
                // found.
                binding.passwordField.error = resources.getString(R.string.wrong_password_lengh)
            }
        }
    }
}
