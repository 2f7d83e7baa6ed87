/*
 * Builds the modal that shows the registration view model's current error. The view model comes
 * from the activity's store through the factory of a Dagger component built per instance, so it is
 * the same instance RegistrationFragment gets in the same activity. The error is read only once,
 * while the dialog is built. Connection-type text becomes a fixed string and anything else is
 * rendered as HTML. Both the close button and every other dismissal set stopErrorPosting to false.
 */
package com.lorledex.zlib.ui.auth.registration

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Window
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.lorledex.zlib.R
import app.ui.binding.FeedbackSent
import androidx.core.text.HtmlCompat
import injection.BaseComponent

class RegistrationErrorDialogFragment(
    baseComponent: BaseComponent
) : DialogFragment() {
    private val component: RegistrationComponent = DaggerRegistrationComponent.builder()
        .setBaseComponent(baseComponent)
        .build()

    private lateinit var viewModel: RegistrationViewModel
    private lateinit var binding: FeedbackSent

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = activity ?: throw IllegalStateException("Activity cannot be null")
        val builder = AlertDialog.Builder(context, R.style.AlertDialogThemeSmall)
        val viewModelStore = activity?.viewModelStore!!
        viewModel = ViewModelProvider(
            viewModelStore,
            component.getComponent()
        ).get(RegistrationViewModel::class.java)

        val inflater = requireActivity().layoutInflater
        // The null parent is needed because the AlertDialog supplies the container for this view.
        @Suppress("InflateParams") val rootView = inflater.inflate(R.layout.fragment_error_dialog, null)
        binding = FeedbackSent.bind(rootView)
        builder.setView(rootView)

        // Set up the button
        builder.setPositiveButton(R.string.close_button) { _, _ ->
            cancelAndDismiss()
        }

        // Show the current error, if any
        viewModel.error.value?.let { error ->
            if (error.contains("java", ignoreCase = true) || error.contains("Unable to resolve host", ignoreCase = true)) {
                // The error is matched without regard to case, so "Unable to resolve host ..." and
                // any text containing "java" both show connection_error.
                binding.errorMessage.text = requireContext().getString(R.string.connection_error)
            } else {
                // A flags value of 0 uses legacy HTML mode, so markup in server messages such as
                // links or bold text is rendered.
                binding.errorMessage.text = HtmlCompat.fromHtml(error, 0)
            }
        }

        // Создаем диалог и убираем стандартный заголовок
        val dialog = builder.create()
        // The title feature has to be requested before the dialog is shown, so this call follows
        // create and comes before the dialog is returned.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        
        // Устанавливаем фон для диалога
        dialog.window?.decorView?.setBackgroundResource(R.drawable.dialog_background)

        return dialog
    }

    fun cancelAndDismiss() {
        // The close button resets this flag here, and onDismiss resets it again, so it ends up
        // false on every way out.
        viewModel.stopErrorPosting.value = false
        dialog?.dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        viewModel.stopErrorPosting.value = false
        super.onDismiss(dialog)
    }

    companion object {
        // Entry point for the Java dispatcher.
        @JvmStatic
        fun cancelAndDismiss(fragment: RegistrationErrorDialogFragment) = fragment.cancelAndDismiss()
    }
}
