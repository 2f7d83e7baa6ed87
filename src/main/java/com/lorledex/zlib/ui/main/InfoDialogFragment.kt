/*
 * Builds an informational alert dialog whose title, message, icon and button label come from
 * boolean flags in the fragment arguments. MainViewModel is taken from the activity's
 * viewModelStore, with the factory from a MainComponent built on the given baseComponent, and is
 * read only in the mail-confirmation case. The flag blocks are separate ifs that run in order, so
 * when several flags are set the later blocks overwrite the shared views. The window styling
 * follows ErrorDialogFragment.
 */
package com.lorledex.zlib.ui.main

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lorledex.zlib.R
import com.lorledex.zlib.ui.auth.registration.DialogClickDispatcher
import com.lorledex.zlib.ui.library.DialogWidthListener
import com.lorledex.zlib.ui.main.viewModel.MainViewModel
import app.ui.binding.FeedbackSentBinding3
import injection.BaseComponent

class InfoDialogFragment(baseComponent: BaseComponent) : DialogFragment() {

    private val component: SettingsHolder = MainComponent.Builder(0).baseComponent(baseComponent).build()
    private lateinit var mainViewModel: MainViewModel
    private lateinit var binding: FeedbackSentBinding3

    companion object {
        const val IS_QR_SEARCH_DIALOG = "arg_is_qr_search"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val hostingActivity =
            activity ?: throw IllegalStateException("Activity cannot be null")
        val builder =
            AlertDialog.Builder(
                hostingActivity,
                R.style.AlertDialogThemeSmall
            )
        mainViewModel =
            ViewModelProvider(
                activity?.viewModelStore!!,
                component.settings
            )[MainViewModel::class.java]
        val inflater = requireActivity().layoutInflater
        val promptsView =
            inflater.inflate(R.layout.fragment_info_dialog, null)
        binding = FeedbackSentBinding3.bindFeedbackSent(promptsView)
        // A missing bundle or key yields false, giving the close button and the normal title and
        // icon.
        val isQrSearchDialog = arguments?.getBoolean(IS_QR_SEARCH_DIALOG) == true
        val positiveButtonStringResId =
            if (isQrSearchDialog) R.string.qrcode_dialog_button else R.string.close_button
        // custom content view of the dialog
        builder.setView(promptsView)
        builder.setPositiveButton(positiveButtonStringResId,
            DialogClickDispatcher(4, this))

        // Observed with this fragment as lifecycle owner, so the message is rewritten with the
        // current email on each user update while the fragment is active; a null user sets the
        // text to null.
        if (arguments?.getBoolean("needMailConfirmation") == true) {
            binding.infoTitle.text = resources.getString(R.string.first_greeting)
            mainViewModel.user.observe(this, Observer { user ->
                binding.infoMessage.text =
                    mainViewModel.user.value?.let { currentUser ->
                        String.format(resources.getString(R.string.confirm_email_text), currentUser.email)
                    }
            })
        }
        if (arguments?.getBoolean("needNewMailConfirmation") == true) {
            binding.infoTitle.text =
                resources.getString(R.string.mail_confirm_title)
            binding.infoMessage.text =
                String.format(resources.getString(R.string.new_mail_confirm), arguments?.getString("newEmail"))
        }
        // Only this flag makes the icon visible; its title and message replace any set by the
        // earlier blocks.
        if (arguments?.getBoolean("MailConfirmed") == true) {
            binding.feedbackSentIcon.visibility = View.VISIBLE
            binding.infoTitle.text =
                resources.getString(R.string.success)
            binding.infoMessage.text =
                String.format(resources.getString(R.string.mail_changed), arguments?.getString("newEmail"))
        }
        // Runs last, so in QR-search mode the icon and title are hidden and this message replaces
        // any other, whatever flags were passed.
        if (isQrSearchDialog) {
            binding.feedbackSentIcon.visibility = View.GONE
            binding.infoTitle.visibility = View.GONE
            binding.infoMessage.text = getString(R.string.qrcode_dialog_title)
        }

        val dialog = builder.create()
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog.window
        window?.decorView?.setBackgroundResource(R.drawable.rounded_dialog_alert_bg)
        val attributes = window?.attributes
        attributes?.width = LinearLayout.LayoutParams.WRAP_CONTENT
        attributes?.height = LinearLayout.LayoutParams.WRAP_CONTENT
        window?.attributes = attributes
        dialog.setOnShowListener(DialogWidthListener(dialog, 1))
        return dialog
    }
}
