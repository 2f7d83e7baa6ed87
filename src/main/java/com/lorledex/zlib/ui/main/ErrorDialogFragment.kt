/*
 * Builds an alert dialog that shows the error held by the activity-scoped MainViewModel, picking
 * the header, icon and message by matching substrings of that error. onCreateDialog runs a chain
 * of checks in which later matches overwrite views set by earlier ones, and some messages get a
 * clickable span leading to the profile or Kindle-mail screen. Any dismissal sets stopErrorPosting
 * to false. mainViewModel is assigned only in onCreateDialog, so onDismiss and
 * clearLoadingAndDismiss depend on that having run first.
 */
package com.lorledex.zlib.ui.main

import android.app.Dialog
import android.os.Bundle
import android.content.DialogInterface
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.lorledex.zlib.R
import com.lorledex.zlib.ui.auth.registration.DialogClickDispatcher
import com.lorledex.zlib.ui.library.search.DialogWidthOnShowListener
import com.lorledex.zlib.ui.main.viewModel.MainViewModel
import com.lorledex.zlib.util.RedirectUrlBuilder
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import app.ui.binding.FeedbackSentBinding2
import injection.BaseComponent

class ErrorDialogFragment(
        baseComponent: BaseComponent,
        private val siteUrlBuilder: RedirectUrlBuilder
) : DialogFragment() {

    /**
     * Built once per fragment; onCreateDialog passes its settings to ViewModelProvider as the
     * factory for MainViewModel.
     */
    private val component: SettingsHolder = MainComponent.Builder(0).baseComponent(baseComponent).build()

    private lateinit var mainViewModel: MainViewModel
    private lateinit var binding: FeedbackSentBinding2

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Clears the posting flag, then closes the dialog; the ?. call skips dismiss when the
         * fragment holds no Dialog, but the flag is still written.
         */
        @JvmStatic
        fun clearLoadingAndDismiss(dialog: ErrorDialogFragment) {
            dialog.mainViewModel.stopErrorPosting.setValue(false)
            dialog.dialog?.dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val hostingActivity =
                activity ?: throw IllegalStateException("Activity cannot be null")
        val builder =
                AlertDialog.Builder(
                        hostingActivity,
                        R.style.AlertDialogThemeSmall
                )
        // Scoped to the activity's viewModelStore, so this is the same MainViewModel instance that
        // other users of that store share, including whoever posted the error.
        mainViewModel =
                ViewModelProvider(
                        activity?.viewModelStore!!,
                        component.settings
                )[MainViewModel::class.java]
        val inflater = requireActivity().layoutInflater
        val promptsView =
                inflater.inflate(R.layout.fragment_error_dialog, null)
        binding = FeedbackSentBinding2.bind(promptsView)
        // custom content view of the dialog
        builder.setView(promptsView)
        // The dialog closes on button click as AlertDialog buttons do, which then reaches
        // onDismiss.
        builder.setPositiveButton(
                R.string.close_button,
                DialogClickDispatcher(3, this)
        )
        // Read once and not observed, so a later change does not update an open dialog; a null
        // error leaves the layout's default texts.
        val error = mainViewModel.error.value
        error?.let {
            when (error) {
                "UNKNOWN_ERROR" -> {
                    binding.errorMessage.text = resources.getString(R.string.error_connection_lost)
                }
                else -> {
                    // Keeps at most the first 26 characters of the error and appends the helper
                    // text.
                    if (error.contains("howtokindle.php", true)) {
                        // Example: a 40-character error keeps characters 0 to 25, while a
                        // 10-character error is kept whole because minOf caps the end at its
                        // length.
                        var kindleHelperText = error.subSequence(0, minOf(26, error.length)).toString()
                        kindleHelperText += (resources.getString(R.string.kindle_helper_text))
                        val sb = SpannableString(kindleHelperText)
                        val kindleMailSpan = KindleMailSpan(this)
                        // link only when the text reaches the end of the span
                        if (sb.lastIndex >= 55) {
                            sb.setSpan(kindleMailSpan, 47, 55, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                        binding.errorMessage.movementMethod = LinkMovementMethod.getInstance()
                        binding.errorMessage.setText(sb, TextView.BufferType.SPANNABLE)
                    }

                    // These are separate ifs, so an error matching several of them runs each
                    // branch and the last write wins; for example, a Kindle error that contains
                    // timeout ends with the timeout message.
                    if (error.contains("timeout", true)) {
                        binding.feedbackSentIcon.setImageDrawable(
                                ResourcesCompat.getDrawable(
                                        resources,
                                        R.drawable.ic_baseline_error_outline_24, null
                                )
                        )
                        binding.feedbackSentHeader.text =
                                resources.getString(R.string.timeout_error_header)
                        binding.errorMessage.setText(R.string.timeout_error_message)
                    }
                    // The message comes from the wait_or_donate resource, not from the error; the
                    // link covers offsets 52 to 66 when that string has at least 68 characters.
                    if (error.contains("Downloads limit reached", true)) {
                        binding.feedbackSentIcon.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_baseline_error_outline_24, null))
                        binding.feedbackSentHeader.text =
                                resources.getString(R.string.no_dl_limit_header)
                        val downloadLimitText = resources.getString(R.string.wait_or_donate)
                        val sb = SpannableString(downloadLimitText)
                        val downloadLimitSpan = DownloadLimitSpan(this)
                        if (sb.lastIndex >= 67) {
                            sb.setSpan(downloadLimitSpan, 52, 67, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                        binding.errorMessage.movementMethod = LinkMovementMethod.getInstance()
                        binding.errorMessage.setText(sb, TextView.BufferType.SPANNABLE)
                    } else {
                        if (error.contains("Downloads limit reached", true)
                                || error.contains("wait for the download counter being reset", true)
                        ) {
                            binding.feedbackSentIcon.setImageDrawable(
                                    ResourcesCompat.getDrawable(
                                            resources,
                                            R.drawable.ic_baseline_error_outline_24, null
                                    )
                            )
                            binding.feedbackSentHeader.text =
                                    resources.getString(R.string.no_dl_limit_header)
                            // Mode 0 is legacy HTML parsing; tags are removed, so offsets 180 to
                            // 219 count rendered characters, and the span needs at least 221 of
                            // them.
                            val fromHtmlError = HtmlCompat.fromHtml(error, 0)
                            val sb = SpannableString(fromHtmlError)
                            val profileLinkSpan = ProfileLinkSpan(this)
                            if (sb.lastIndex >= 220) {
                                sb.setSpan(profileLinkSpan, 180, 220, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                            binding.errorMessage.movementMethod = LinkMovementMethod.getInstance()
                            binding.errorMessage.setText(sb, TextView.BufferType.SPANNABLE)
                        } else if (error.contains("timeout", true) || error.contains("connect", true)) {
                            binding.feedbackSentIcon.setImageDrawable(
                                    ResourcesCompat.getDrawable(
                                            resources,
                                            R.drawable.ic_baseline_error_outline_24, null
                                    )
                            )
                            binding.feedbackSentHeader.text =
                                    resources.getString(R.string.timeout_error_header)
                            binding.errorMessage.setText(R.string.timeout_error_message)
                        } else if (!error.contains("howtokindle.php", true)) {
                            binding.errorMessage.text = HtmlCompat.fromHtml(error, 0)
                        }
                    }
                }
            }
        }

        val dialog = builder.create()
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog.window
        window?.decorView?.setBackgroundResource(R.drawable.rounded_dialog_alert_bg)
        val attributes = window?.attributes
        // WRAP_CONTENT in both directions; the attributes are assigned back so the window applies
        // them.
        attributes?.width = LinearLayout.LayoutParams.WRAP_CONTENT
        attributes?.height = LinearLayout.LayoutParams.WRAP_CONTENT
        window?.attributes = attributes

        dialog.setOnShowListener(DialogWidthOnShowListener(dialog, 1))

        return dialog
    }

    /**
     * Runs for every dismissal, not only clearLoadingAndDismiss, before the default DialogFragment
     * handling.
     */
    override fun onDismiss(dialog: DialogInterface) {
        mainViewModel.stopErrorPosting.setValue(false)
        super.onDismiss(dialog)
    }
}
