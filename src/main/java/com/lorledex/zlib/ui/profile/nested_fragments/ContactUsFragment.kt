/*
 * Builds a support e-mail from the subject and message fields and hands it to an e-mail app
 * through an ACTION_SENDTO mailto intent, then opens the message-sent dialog in the
 * profile_fragments_host navigation host. onCreateView inflates the layout, and onViewCreated
 * binds it and attaches the send button's click listener. sendMessage reads binding through the
 * fragment, so it works only after onViewCreated has run.
 */
package com.lorledex.zlib.ui.profile.nested_fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.preference.PreferenceManager
import app.ui.binding.ContactUsBinding
import com.lorledex.zlib.R
import com.lorledex.zlib.ui.auth.recoveredpassword.RecoveredPassClickListener
import injection.BaseComponent

/**
 * Subject and message for the support team. The server has no call for this, so the message goes
 * to the support address the app keeps (pref "support", stored from the service info) through
 * the user's e-mail app.
 */
class ContactUsFragment(baseComponent: BaseComponent) : Fragment() {

    companion object {
        @JvmStatic
        fun sendMessage(fragment: ContactUsFragment) {
            // A stored "support" preference wins; when it is absent, the support_email string
            // resource is used, so support is never null below.
            val support = PreferenceManager.getDefaultSharedPreferences(fragment.requireContext())
                .getString("support", null)
                ?: fragment.resources.getString(R.string.support_email)
            // ACTION_SENDTO with a mailto URI offers only apps that handle mailto links. The
            // address is given both in the URI and as EXTRA_EMAIL.
            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$support")).apply {
                putExtra(Intent.EXTRA_EMAIL, arrayOf(support))
                putExtra(Intent.EXTRA_SUBJECT, fragment.binding.subjectEdittext.text.toString())
                putExtra(Intent.EXTRA_TEXT, fragment.binding.messageEdittext.text.toString())
            }
            try {
                fragment.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // When no app can handle the intent, this returns before navigating, so the sent
                // dialog appears only after an e-mail app was started.
                return
            }
            Navigation.findNavController(fragment.requireActivity(), R.id.profile_fragments_host)
                .navigate(R.id.contactUsMessageSentDialogFragment, null, null)
        }
    }

    /**
     * Set in onViewCreated and left public because sendMessage reads it through the fragment
     * instance.
     */
    lateinit var binding: ContactUsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_contact_us, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = ContactUsBinding.bind(view)
        binding.sendButton.setOnClickListener(RecoveredPassClickListener(10, this))
    }
}
