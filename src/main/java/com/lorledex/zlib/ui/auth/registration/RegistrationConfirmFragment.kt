/*
 * Collects a four-digit registration code and reacts to the results of the shared
 * RegistrationViewModel. The Dagger component is built from the BaseComponent passed to the
 * constructor, so the fragment must be created by a factory that supplies one. onViewCreated wires
 * one text watcher to each digit field and key listeners to digits 2 to 4. The last digit's
 * watcher also receives the fragment itself. Errors re-enable the fields, field errors also clear
 * them first, and the resend link asks for a new code.
 */
package com.lorledex.zlib.ui.auth.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.CodeEntry
import com.lorledex.zlib.R
import com.lorledex.zlib.ui.auth.recoveredpassword.ConfirmDigitKeyListener
import com.lorledex.zlib.ui.auth.recoveredpassword.RecoveredPassDigitKeyListener
import injection.BaseComponent

class RegistrationConfirmFragment(baseComponent: BaseComponent) : Fragment() {

    internal lateinit var binding: CodeEntry

    internal lateinit var viewModel: RegistrationViewModel

    private val component: RegistrationComponent
    /**
     * Disposed, not cleared, in onDestroy, so anything added to it after that point is disposed at
     * once.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    init {
        component = DaggerRegistrationComponent.builder().setBaseComponent(baseComponent)
            .build()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_registration_confirm, container, false)
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = CodeEntry.bind(view)

        val factory = component.getComponent()
        // Scoped to the activity's store, so this fragment shares the RegistrationViewModel used
        // by the activity; the !! requires the fragment to be attached.
        viewModel =
            ViewModelProvider(activity?.viewModelStore!!, factory).get(RegistrationViewModel::class.java)

        // Entry starts at the first digit.
        binding.digit1.requestFocus()

        binding.digit1.addTextChangedListener(
            Digit1TextWatcher(binding)
        )

        binding.digit2.addTextChangedListener(
            Digit2TextWatcher(binding)
        )

        binding.digit3.addTextChangedListener(
            OtpDigit3Watcher(binding)
        )

        // Only the last digit's watcher is given the fragment itself.
        binding.digit4.addTextChangedListener(
            OtpLastDigitWatcher(binding, this)
        )

        binding.digit2.setOnKeyListener(
            ConfirmDigitKeyListener(
                binding,
                1
            )
        )
        binding.digit3.setOnKeyListener(
            RecoveredPassDigitKeyListener(
                binding,
                2
            )
        )
        binding.digit4.setOnKeyListener(
            ConfirmDigitKeyListener(
                binding,
                2
            )
        )

        viewModel.error.observe(
            viewLifecycleOwner,
            Observer<String> { error ->
                context?.let { Toast.makeText(it, error, Toast.LENGTH_SHORT).show() }
                // A failed call re-enables input but keeps the digits already typed.
                setDigitsEnabled(true)
            }
        )

        viewModel.errorForField.observe(
            viewLifecycleOwner,
            Observer<String> { error ->
                context?.let { Toast.makeText(it, error, Toast.LENGTH_SHORT).show() }
                // A rejected code empties all four fields and moves focus back to the first one
                // before input is re-enabled.
                clearDigitFields()
                setDigitsEnabled(true)
            }
        )

        // Observed with an empty body, so loading changes have no visible effect on this screen.
        viewModel.isLoading.observe(
            viewLifecycleOwner,
            Observer { }
        )

        // Shows the address the code was sent to; an unconfirmed answer empties the digits.
        viewModel.regUserData.observe(
            viewLifecycleOwner,
            Observer { regUserData -> regUserData?.let(RegUserDataObserver(this)) }
        )

        // Resending re-enables the fields without clearing them.
        binding.resendCode.setOnClickListener {
            viewModel.resendRegistrationCode()
            setDigitsEnabled(true)
        }
    }

    /**
     * Clears the fields from the last digit back to the first, then focuses digit1 so typing
     * starts over.
     */
    internal fun clearDigitFields() {
        binding.digit4.setText("")
        binding.digit3.setText("")
        binding.digit2.setText("")
        binding.digit1.setText("")
        binding.digit1.requestFocus()
    }

    /**
     * Sets the same flag on the four digit views and on the four digitNField views.
     */
    fun setDigitsEnabled(isEnabled: Boolean) {
        binding.apply {
            digit4.isEnabled = isEnabled
            digit3.isEnabled = isEnabled
            digit2.isEnabled = isEnabled
            digit1.isEnabled = isEnabled
            digit1Field.isEnabled = isEnabled
            digit2Field.isEnabled = isEnabled
            digit3Field.isEnabled = isEnabled
            digit4Field.isEnabled = isEnabled
        }
    }

    companion object {
        // Entry point for the Java click dispatcher: the resend link's action.
        @JvmStatic
        fun onResendClicked(fragment: RegistrationConfirmFragment) {
            // Has the same effect as the resendCode click listener set in onViewCreated.
            fragment.viewModel.resendRegistrationCode()
            fragment.setDigitsEnabled(true)
        }
    }
}
