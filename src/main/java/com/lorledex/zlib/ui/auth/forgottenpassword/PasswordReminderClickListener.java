/*
 * Handles clicks on the password reminder screen for one fragment. Id 0 opens the QR sign-in
 * destination through the auth_host navigation controller, and any other id delegates to
 * PasswordReminderFragment.onSendClicked.
 */
package com.lorledex.zlib.ui.auth.forgottenpassword;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lorledex.zlib.R;

import androidx.navigation.Navigation;

import kotlin.jvm.internal.Intrinsics;

// Click handlers of the password reminder screen; classId picks the action.
public final class PasswordReminderClickListener implements View.OnClickListener {
    public final int classId;
    public final PasswordReminderFragment fragment;

    public PasswordReminderClickListener(PasswordReminderFragment passwordReminderFragment, int i) {
        this.classId = i;
        this.fragment = passwordReminderFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.classId;
        PasswordReminderFragment passwordReminderFragment = this.fragment;
        switch (i) {
            case 0:
                PasswordReminderFragment.Companion companion = PasswordReminderFragment.Companion;
                Intrinsics.checkNotNullParameter(passwordReminderFragment, "this$0");
                FragmentActivity activity = passwordReminderFragment.getActivity();
                // getActivity is null once the fragment is detached. The click is then ignored
                // instead of looking up a navigation controller.
                if (activity != null) {
                    // Null arguments and options open the destination with its defaults.
                    Navigation.findNavController(activity, R.id.auth_host).navigate(R.id.signinQrFragment, null, null);
                    return;
                }
                return;
            default:
                // Every id except 0 lands here, so ids 1 and 7 both trigger the send action.
                PasswordReminderFragment.onSendClicked(passwordReminderFragment);
                return;
        }
    }
}
