/*
 * Handles clicks on the token sign-in screen, with the id chosen at construction. Id 0 opens the
 * shared info dialog in the auth nav host. Any other id calls the fragment's static clearToken.
 */
package com.lorledex.zlib.ui.auth.signin;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import com.lorledex.zlib.R;
import kotlin.Pair;
import androidx.navigation.Navigation;
import androidx.core.os.BundleKt;

public final class TokenSignInInfoClickListener implements View.OnClickListener {
    // Selects which of the fragment's click handlers this instance performs.
    public final int id;
    public final TokenSignInFragment fragment;

    public TokenSignInInfoClickListener(TokenSignInFragment tokenSignInFragment, int i) {
        this.id = i;
        this.fragment = tokenSignInFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.id;
        TokenSignInFragment tokenSignInFragment = this.fragment;
        switch (i) {
            // Matches the QR screen's info action: it passes arg_is_qr_search as true, so both
            // screens open the dialog with the same flag.
            case 0:
                {
                    FragmentActivity activity = tokenSignInFragment.getActivity();
                    // Skips navigation when the fragment is detached, because there is then no
                    // activity to find auth_host in.
                    if (activity != null) {
                        NavController controller = Navigation.findNavController(activity, R.id.auth_host);
                        Pair[] pairs = new Pair[1];
                        Boolean b = Boolean.TRUE;
                        pairs[0] = new Pair<>("arg_is_qr_search", b);
                        controller.navigate(R.id.infoDialogFragment, BundleKt.bundleOf(pairs), null);
                    }
                    return;
                }
            // Every id other than 0 lands here, including ids meant for other handlers.
            default:
                TokenSignInFragment.clearToken(tokenSignInFragment);
                return;
        }
    }
}
