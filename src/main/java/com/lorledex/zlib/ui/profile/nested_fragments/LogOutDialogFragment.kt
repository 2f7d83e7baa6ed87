package com.lorledex.zlib.ui.profile.nested_fragments

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.lorledex.zlib.R
import com.lorledex.zlib.ui.auth.registration.DialogClickDispatcher
import com.lorledex.zlib.ui.mybooks.downloaded.SortDialogDismissListener
import events.EventDispatcher
import injection.AppEvent
import injection.BaseComponent

/**
 * Asks before logging out. Logging out goes out as AppEvent.LogOut, the same event a rejected key
 * sends: MainViewModel drops the stored user and the app starts again at the splash.
 */
class LogOutDialogFragment(baseComponent: BaseComponent) : DialogFragment() {

    companion object {
        @JvmStatic
        fun logOut(fragment: LogOutDialogFragment) {
            // The dialog is dismissed before the event, because listeners run on this thread
            // before dispatch returns.
            fragment.dialog?.dismiss()
            fragment.eventDispatcher.dispatch(AppEvent.LogOut)
        }
    }

    /**
     * This is read when the fragment is constructed, so baseComponent must be ready by then.
     */
    private val eventDispatcher: EventDispatcher = baseComponent.eventDispatcher()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireActivity(), R.style.AlertDialogThemeSmall)
            .setMessage(R.string.log_out_question)
            .setPositiveButton(R.string.settings_log_out, DialogClickDispatcher(8, this))
            .setNegativeButton(R.string.log_out_cancel, SortDialogDismissListener(this, 2))
            .create()
    }
}
