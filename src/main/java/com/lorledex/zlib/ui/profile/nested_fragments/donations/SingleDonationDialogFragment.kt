/*
 * Builds an AlertDialog with the details of the donation currently selected in the activity-scoped
 * MainViewModel. It inflates the layout manually, then fills in the donation date, an expiration
 * date 31 days later, the amount and, for refunded donations, a refunded note. The dialog is
 * created without a title bar and with a custom window background.
 */
package com.lorledex.zlib.ui.profile.nested_fragments.donations

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

import app.ui.binding.RefundDialogBinding

import com.lorledex.zlib.R
import com.lorledex.zlib.data.models.ZLibDonation
import com.lorledex.zlib.ui.main.viewModel.MainViewModel
import com.lorledex.zlib.ui.profile.ProfileComponent

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import injection.BaseComponent

class SingleDonationDialogFragment(baseComponent: BaseComponent): DialogFragment() {

    companion object {
        const val INITIAL_VALUE = 0
    }

    private lateinit var binding: RefundDialogBinding
    private lateinit var mainViewModel: MainViewModel

    private val component: ProfileComponent = ProfileComponent.builder().setBaseComponent(baseComponent).build()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_single_donation_dialog, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Throws IllegalStateException when not attached to an activity, and the dialog uses the
        // small alert theme.
        val builder = AlertDialog.Builder(activity ?: throw IllegalStateException("Activity cannot be null"), R.style.AlertDialogThemeSmall)
        // The same activity-scoped instance is used, so the selectedDonation set on it elsewhere
        // is what this dialog shows.
        mainViewModel = ViewModelProvider(activity?.viewModelStore!!, component.viewModelFactory)[MainViewModel::class.java]


        val inflater = requireActivity().layoutInflater
        // A null root is passed because the dialog provides the parent, so the layout parameters
        // of the XML root are not applied here.
        val dialogView: View = inflater.inflate(R.layout.fragment_single_donation_dialog, null)
        binding = RefundDialogBinding.bindRefundDialog(dialogView)
        builder.setView(dialogView)

        builder.setPositiveButton(R.string.ok_button) { _, _ -> dismiss() }

        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val format = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

        var date: Date? = null
        try {
            // When nothing is selected the date stays null, and the title and expiration are left
            // as the layout defines them.
            date = if (mainViewModel.selectedDonation.value != null) {
                val donation = mainViewModel.selectedDonation.value as ZLibDonation
                simpleDateFormat.parse(donation.date)
            } else null

        } catch (e: ParseException) {
            e.printStackTrace()
        }

        if (date != null) {
            binding.dialogTitle.text = format.format(date)
            // Expiration is shown 31 days after the donation date
            val calendar = Calendar.getInstance()
            calendar.time = date
            // add rolls over into later months, so 31 days from the 1st of a 30-day month gives
            // the 2nd of the next month.
            calendar.add(Calendar.DAY_OF_MONTH, 31)
            binding.expirationValue.text = format.format(calendar.time)
        }

        // The amount is turned into text before formatting, so the format string receives a string
        // rather than a number.
        binding.amountValue.text = String.format(resources.getString(R.string.donation_value), (mainViewModel.selectedDonation.value as ZLibDonation?)?.amount.toString())

        // The refunded note is only ever made visible here, and its hidden state comes from the
        // layout.
        if (mainViewModel.selectedDonation.value != null && (mainViewModel.selectedDonation.value as ZLibDonation).refunded == 1) {
            binding.refundedText.visibility = View.VISIBLE
        }

        val dialog = builder.create()
        // Requested on the created but not yet shown dialog, while window features can still be
        // changed.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog.window
        if (window != null && window.decorView != null)
            window.decorView.setBackgroundResource(R.drawable.dialog_background)

        return dialog
    }
}
