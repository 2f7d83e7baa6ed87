/*
 * Handles two navigation clicks on the password reminder screen, both through the navigation
 * controller found under auth_host in the fragment's activity. Id 0 steps back up the stack, and
 * any other id goes to the token sign-in destination.
 */
package com.lorledex.zlib.ui.auth.forgottenpassword;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lorledex.zlib.R;

import androidx.navigation.Navigation;

import kotlin.jvm.internal.Intrinsics;

// Navigation click handlers of the password reminder screen; classId picks the action.
public final class PasswordReminderNavListener implements View.OnClickListener {
    public final int classId;
    public final PasswordReminderFragment fragment;

    public PasswordReminderNavListener(PasswordReminderFragment passwordReminderFragment, int i) {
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
                // Without an attached activity no controller can be looked up, so the click does
                // nothing.
                if (activity != null) {
                    // Pops to the parent destination. The boolean that navigateUp returns is not
                    // used.
                    Navigation.findNavController(activity, R.id.auth_host).navigateUp();
                    return;
                }
                return;
            // Catches every id other than 0, so ids 1 and 5 both open the token sign-in screen.
            default:
                PasswordReminderFragment.Companion companion2 = PasswordReminderFragment.Companion;
                Intrinsics.checkNotNullParameter(passwordReminderFragment, "this$0");
                FragmentActivity activity2 = passwordReminderFragment.getActivity();
                if (activity2 != null) {
                    Navigation.findNavController(activity2, R.id.auth_host).navigate(R.id.signinTokenFragment, null, null);
                    return;
                }
                return;
        }
    }
}
