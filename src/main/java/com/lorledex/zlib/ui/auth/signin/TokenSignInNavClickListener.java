/*
 * Handles the navigation buttons on the token sign-in screen, with the action chosen by the id
 * given at construction. Id 0 submits through the fragment's static submitToken. Id 1 goes to the
 * password sign-in screen, and any other id goes to the QR sign-in screen.
 */
package com.lorledex.zlib.ui.auth.signin;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lorledex.zlib.R;
import androidx.navigation.Navigation;

public final class TokenSignInNavClickListener implements View.OnClickListener {
    // Selects which of the fragment's click handlers this instance performs.
    public final int id;
    public final TokenSignInFragment fragment;

    public TokenSignInNavClickListener(TokenSignInFragment tokenSignInFragment, int i) {
        this.id = i;
        this.fragment = tokenSignInFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.id;
        TokenSignInFragment tokenSignInFragment = this.fragment;
        switch (i) {
            case 0:
                TokenSignInFragment.submitToken(tokenSignInFragment);
                return;
            // Like the default case, this path checks that the activity is not null before it
            // looks up the auth_host controller, so clicks made after detaching are ignored.
            case 1:
                {
                    FragmentActivity activity = tokenSignInFragment.getActivity();
                    if (activity != null) {
                        // Opens signinFragment with no arguments and default options.
                        Navigation.findNavController(activity, R.id.auth_host).navigate(R.id.signinFragment, null, null);
                    }
                    return;
                }
            // Catches every id from 2 upward, and negative ids too, so any value other than 0 and
            // 1 opens signinQrFragment.
            default:
                {
                    FragmentActivity activity = tokenSignInFragment.getActivity();
                    if (activity != null) {
                        Navigation.findNavController(activity, R.id.auth_host).navigate(R.id.signinQrFragment, null, null);
                    }
                    return;
                }
        }
    }
}
