package com.lorledex.zlib.ui.profile.nested_fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.CodeEntry
import com.lorledex.zlib.R
import com.lorledex.zlib.ui.auth.recoveredpassword.ConfirmDigitKeyListener
import com.lorledex.zlib.ui.auth.recoveredpassword.RecoveredPassDigitKeyListener
import com.lorledex.zlib.ui.auth.registration.ClickDispatcher
import com.lorledex.zlib.ui.main.viewModel.MainViewModel
import com.lorledex.zlib.ui.profile.ProfileComponent
import com.lorledex.zlib.ui.profile.viewModel.ProfileViewModel
import injection.BaseComponent

/**
 * Entry of the four-digit code mailed to the new address; the last digit sends the change (see
 * FourthDigitWatcher). The new address and name are the ones ManageAccountFragment stored in the
 * activity's ProfileViewModel.
 */
class MailchangeConfirmFragment(baseComponent: BaseComponent) : Fragment() {

    companion object {
        /**
         * Mails a new code to the address being confirmed and lets the user type again.
         */
        @JvmStatic
        fun onResendCodeClick(fragment: MailchangeConfirmFragment) {
            // This asks for a new code for the address being confirmed.
            fragment.viewModel.confirmEmailChange()
            // The old error is hidden so it doesn't sit next to a fresh code.
            fragment.binding.errorText.visibility = View.GONE
            // The fields are turned back on in case an earlier failure disabled them.
            fragment.setInputsEnabled(true)
        }
    }

    private val component = ProfileComponent.builder().setBaseComponent(baseComponent).build()
    lateinit var binding: CodeEntry
    lateinit var viewModel: ProfileViewModel
    lateinit var mainViewModel: MainViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_mailchange_confirm, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = CodeEntry.bind(view)
        // This is the activity's store, so the new address and name come from the ProfileViewModel
        // that ManageAccountFragment filled.
        viewModel = ViewModelProvider(activity?.viewModelStore!!, component.viewModelFactory)
            .get(ProfileViewModel::class.java)
        mainViewModel = ViewModelProvider(activity?.viewModelStore!!, component.viewModelFactory)
            .get(MainViewModel::class.java)

        // The cursor starts on the first digit.
        binding.digit1.requestFocus()
        binding.digit1.addTextChangedListener(FirstDigitWatcher(binding))
        binding.digit2.addTextChangedListener(SecondDigitWatcher(binding))
        binding.digit3.addTextChangedListener(ThirdDigitWatcher(binding))
        // Only the last watcher gets the fragment, because the last digit sends the change.
        binding.digit4.addTextChangedListener(FourthDigitWatcher(binding, this))

        // Delete on an empty field moves back to the one before it.
        binding.digit2.setOnKeyListener(ConfirmDigitKeyListener(binding, 3))
        binding.digit3.setOnKeyListener(RecoveredPassDigitKeyListener(binding, 3))
        binding.digit4.setOnKeyListener(ConfirmDigitKeyListener(binding, 4))

        // These observers are tied to the view lifecycle, so recreating the view doesn't stack
        // them.
        viewModel.regUserData.observe(viewLifecycleOwner, MailchangeStateObserver(this))
        viewModel.error.observe(viewLifecycleOwner, MailchangeErrorHandler(this))
        viewModel.errorForField.observe(viewLifecycleOwner, MailchangeRetryErrorHandler(this))

        binding.resendCode.setOnClickListener(ClickDispatcher(7, this))
    }

    /**
     * Empties the four fields, last to first, ending with focus on the first one.
     */
    fun clearDigits() {
        // The fields are emptied last to first and focus is set after all four, so the cursor ends
        // on the first field whatever the watchers did while clearing.
        binding.digit4.setText("")
        binding.digit3.setText("")
        binding.digit2.setText("")
        binding.digit1.setText("")
        binding.digit1.requestFocus()
    }

    /**
     * Both the text fields and their wrappers are switched, so the whole row looks disabled.
     */
    fun setInputsEnabled(isEnabled: Boolean) {
        binding.apply {
            digit1.isEnabled = isEnabled
            digit2.isEnabled = isEnabled
            digit3.isEnabled = isEnabled
            digit4.isEnabled = isEnabled
            digit1Field.isEnabled = isEnabled
            digit2Field.isEnabled = isEnabled
            digit3Field.isEnabled = isEnabled
            digit4Field.isEnabled = isEnabled
        }
    }
}
