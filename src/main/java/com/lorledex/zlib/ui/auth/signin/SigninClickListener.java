/*
 * Handles clicks on the sign-in screen, with the id chosen at construction. Id 0 navigates to the
 * token sign-in screen within the auth nav host. Any other id passes the fragment to its static
 * validateAndSignIn method.
 */
package com.lorledex.zlib.ui.auth.signin;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lorledex.zlib.R;
import androidx.navigation.Navigation;

public final class SigninClickListener implements View.OnClickListener {
    // Selects which of the fragment's click handlers this instance performs.
    public final int id;
    public final SigninFragment fragment;

    public SigninClickListener(SigninFragment signinFragment, int i) {
        this.id = i;
        this.fragment = signinFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.id;
        SigninFragment signinFragment = this.fragment;
        switch (i) {
            case 0:
                {
                    FragmentActivity activity = signinFragment.getActivity();
                    // A detached fragment has no activity, and then the click is ignored.
                    if (activity != null) {
                        // Navigates to signinTokenFragment with no arguments and null options;
                        // this throws if the activity has no auth_host nav host.
                        Navigation.findNavController(activity, R.id.auth_host).navigate(R.id.signinTokenFragment, null, null);
                    }
                    return;
                }
            // Every id other than 0 runs this path, so a wrong id starts sign-in instead of
            // navigating.
            default:
                SigninFragment.validateAndSignIn(signinFragment);
                return;
        }
    }
}
