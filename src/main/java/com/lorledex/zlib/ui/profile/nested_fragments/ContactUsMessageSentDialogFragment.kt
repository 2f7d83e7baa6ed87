/*
 * Builds an AlertDialog in the small dialog theme around the message-sent layout, with an OK
 * button handled by a DialogClickDispatcher given index 7 and this fragment.
 */
package com.lorledex.zlib.ui.profile.nested_fragments

import android.app.Dialog
import android.os.Bundle
import android.view.Window
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.ui.binding.FeedbackSentBinding4
import com.lorledex.zlib.R
import com.lorledex.zlib.ui.auth.registration.DialogClickDispatcher
import injection.BaseComponent

/**
 * Tells the user the contact message was handed over; its only button closes it.
 */
class ContactUsMessageSentDialogFragment(baseComponent: BaseComponent) : DialogFragment() {

    private lateinit var binding: FeedbackSentBinding4

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity(), R.style.AlertDialogThemeSmall)
        val dialogView = requireActivity().layoutInflater
            .inflate(R.layout.fragment_contact_us_message_sent_dialog, null)
        binding = FeedbackSentBinding4.bind(dialogView)
        builder.setView(dialogView)
        builder.setPositiveButton(R.string.ok_button, DialogClickDispatcher(7, this))

        val dialog = builder.create()
        // Requested before the dialog is returned, so it shows without a title bar. The background
        // drawable is set only when the dialog already has a window.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.decorView?.setBackgroundResource(R.drawable.dialog_background)
        return dialog
    }
}
