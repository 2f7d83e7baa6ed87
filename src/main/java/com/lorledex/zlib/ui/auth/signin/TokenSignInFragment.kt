/*
 * Runs the token sign-in screen. onViewCreated binds the layout, gets the RegistrationViewModel
 * from the activity's store, and wires click listeners, spans and LiveData observers that end with
 * the view's lifecycle. The sign-in button runs submitToken, which rejects a blank token and
 * otherwise calls loginAndThrottle. The view model answers through isLoading, error and
 * errorForField, and through the Rx streams timerState and timerValue, whose subscriptions are
 * kept in disposables and cleared in onDestroyView.
 */
package com.lorledex.zlib.ui.auth.signin

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.lorledex.zlib.R
import com.lorledex.zlib.ui.auth.registration.DaggerRegistrationComponent
import com.lorledex.zlib.ui.auth.registration.RegistrationViewModel
import spans.applySpan
import injection.BaseComponent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import app.ui.binding.LoginBinding

class TokenSignInFragment(
    baseComponent: BaseComponent
) : Fragment() {

    /**
     * Shared with other screens through the activity's view-model store. It is set in
     * onViewCreated and read by the companion functions.
     */
    internal lateinit var viewModel: RegistrationViewModel

    private val component = DaggerRegistrationComponent.builder()
        .setBaseComponent(baseComponent)
        .build()

    internal lateinit var binding: LoginBinding
    /**
     * Lives as long as the fragment, not its view, and holds only the subscriptions made for the
     * current view.
     */
    private val disposables = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_signin_token, container, false)

    override fun onDestroyView() {
        // The timer subscriptions are made in onViewCreated and disposed here. A
        // CompositeDisposable is only cleared, so a recreated view can add to it again.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = LoginBinding.bindLogin(view)

        viewModel = ViewModelProvider(activity?.viewModelStore!!, component.getComponent()).get(RegistrationViewModel::class.java)

        applySpan(getString(R.string.registration_invite), RegistrationLinkSpan(this), binding.textLoginInvite)
        with(binding) {
            SignInButton.setOnClickListener {
                submitToken(this@TokenSignInFragment)
            }
            viewModel.error.observe(viewLifecycleOwner, Observer {
                // An error ends loading, which brings the sign-in button back and hides the
                // progress view.
                viewModel.isLoading.value = false
                tokenField.error = it
            })
            // The field starts with no error each time the view is created.
            tokenField.error = null
            tokenField.setEndIconOnClickListener {
                clearToken(this@TokenSignInFragment)
            }
            // The token field shows the server's answer, or the decode error's text.
            viewModel.errorForField.observe(viewLifecycleOwner, Observer<String>(TokenErrorMessageObserver(this@TokenSignInFragment)))
            viewModel.isLoading.observe(viewLifecycleOwner, Observer {
                SignInButton.visibility = if (it) View.GONE else View.VISIBLE
                // Both visibility and show/hide are set, so the button and the progress view swap
                // places while loading.
                shSginIn.visibility = if (it) View.VISIBLE else View.GONE
                if (it == true) shSginIn.show() else shSginIn.hide()
            })

            val fbTokenFind = getString(R.string.token_finder_help)
            val ss = SpannableString(fbTokenFind)
            ss.setSpan(UnderlineSpan(), 0, fbTokenFind.length, SPAN_EXCLUSIVE_EXCLUSIVE)
            whereIsQRLink.text = ss

            whereIsQRLink.setOnClickListener(TokenSignInInfoClickListener(this@TokenSignInFragment, 0))

            mailSignInButton.setOnClickListener {
                findNavController().navigate(R.id.action_tokenSignInFragment_to_mailSignInFragment)
            }

            tokenInput.onFocusChangeListener = ClipboardPasteFocusListener()

            googleSignInButton.setOnClickListener(TokenSignInNavClickListener(this@TokenSignInFragment, 2))
        }
        // The input is disabled while timerState is true, so throttling locks it.
        viewModel.timerState
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Any value other than true, including false, enables the input.
                when (it) {
                    true -> binding.tokenInput.isEnabled = false
                    else -> binding.tokenInput.isEnabled = true
                }
                // The button locks too, and the countdown shows under its label.
                SignInTimerStateObserver(this).invoke(it)
            }
            .let {
                // Adding the subscription to disposables ties it to the view, because
                // onDestroyView clears them.
                disposables.add(it)
            }
        // Values are moved to the main thread because the callback updates views.
        viewModel.timerValue
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The timer value is in milliseconds and is shown as mm:ss in the timer counter. For
                // example, 75000 gives 01:15.
                CountdownTimerFormatter(this).invoke(it / 1000)
            }
            .let { disposables.add(it) }
    }

    companion object {
        const val DEFAULT_MODE = 0

        @JvmStatic
        fun submitToken(fragment: TokenSignInFragment) {
            with(fragment) {
                // A null, empty or whitespace-only token, such as three spaces, sets the default
                // token error and sends no request.
                if (binding.tokenInput.text.isNullOrBlank()) binding.tokenField.error = getString(R.string.token_error_def)
                else {
                    binding.tokenField.error = null
                    // The text goes to loginAndThrottle exactly as typed, with no trimming.
                    viewModel.loginAndThrottle(binding.tokenInput.text.toString())
                }
            }
        }

        @JvmStatic
        fun clearToken(fragment: TokenSignInFragment) {
            // This clears the token text and any error in the field.
            fragment.binding.tokenInput.setText("")
            fragment.binding.tokenField.error = null
        }
    }
}
