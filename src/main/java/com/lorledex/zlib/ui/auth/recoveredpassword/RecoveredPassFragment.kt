/*
 * Hosts the four-field code entry for password recovery. It binds the layout, takes the view
 * model, attaches a watcher to each field and key listeners to the last three, and routes each
 * view model stream to its own observer. Digits pass through the watchers until the fourth one
 * submits the code, while the observers react to errors, loading, a logged-in user and resend
 * responses.
 */
package com.lorledex.zlib.ui.auth.recoveredpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.lorledex.zlib.R
import com.lorledex.zlib.ui.auth.registration.DaggerRegistrationComponent
import injection.BaseComponent
import app.ui.binding.CodeEntry

class RecoveredPassFragment(baseComponent: BaseComponent) : Fragment() {

    /**
     * Built once per fragment instance from the base component; what its getComponent() returns is
     * used below as the view model factory.
     */
    private val component =
        DaggerRegistrationComponent.builder().setBaseComponent(baseComponent).build()
    /**
     * Set in onViewCreated; the watchers, observers and onResendClick read these, so none of them
     * may run before that.
     */
    lateinit var viewModel: PasswordRecoveryViewModel
    lateinit var binding: CodeEntry
    var email: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_registration_confirm, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = CodeEntry.bind(view)
        // Scoped to the activity's view model store, so fragments in the same activity share one
        // instance; the !! throws if the fragment has no activity.
        viewModel = ViewModelProvider(
            activity?.viewModelStore!!,
            component.getComponent()
        )[PasswordRecoveryViewModel::class.java]

        // Throws if the arguments carry no "EMAIL" string.
        email = arguments?.getString("EMAIL")!!
        binding.mailText.text = email

        with(binding) {
            digit1.requestFocus()
            digit1.addTextChangedListener(Digit1Watcher(this))
            digit2.addTextChangedListener(Digit2Watcher(this))
            digit3.addTextChangedListener(Digit3Watcher(this))
            digit4.addTextChangedListener(Digit4Watcher(this, this@RecoveredPassFragment))
            digit2.setOnKeyListener(RecoveredPassDigitKeyListener(this, DEFAULT_VALUE))
            digit3.setOnKeyListener(ConfirmDigitKeyListener(this, DEFAULT_VALUE))
            digit4.setOnKeyListener(RecoveredPassDigitKeyListener(this, 1))

            resendCode.setOnClickListener {
                onResendClick(this@RecoveredPassFragment)
            }
        }

        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, and two
        // error streams go to different observers, one filtered and one not.
        viewModel.error.observe(viewLifecycleOwner, ErrorTextFilter(this))
        viewModel.errorForField.observe(viewLifecycleOwner, ErrorTextDisplay(this))
        viewModel.user.observe(viewLifecycleOwner, UserLoggedInHandler(this))
        viewModel.isLoading.observe(viewLifecycleOwner, LoadingStateHandler(this))
        viewModel.response.observe(viewLifecycleOwner, ResendCodeToastHandler(this))
    }

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun onResendClick(fragment: RecoveredPassFragment) {
            with(fragment) {
                viewModel.requestPasswordRecoveryEmail(email)
            }
        }
    }
}
