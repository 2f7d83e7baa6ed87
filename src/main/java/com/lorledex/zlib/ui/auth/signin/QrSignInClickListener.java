/*
 * Handles clicks on the QR sign-in screen by navigating inside the auth nav host. The id given at
 * construction picks the action. Id 0 opens the info dialog, and any other id goes to the token
 * sign-in screen.
 */
package com.lorledex.zlib.ui.auth.signin;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import com.lorledex.zlib.R;
import kotlin.Pair;
import androidx.navigation.Navigation;
import androidx.core.os.BundleKt;

public final class QrSignInClickListener implements View.OnClickListener {
    // Selects which of the fragment's click handlers this instance performs.
    public final int id;
    public final QRSignInFragment fragment;

    public QrSignInClickListener(QRSignInFragment qRSignInFragment, int i) {
        this.id = i;
        this.fragment = qRSignInFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.id;
        QRSignInFragment qRSignInFragment = this.fragment;
        switch (i) {
            // Opens infoDialogFragment with a bundle holding one entry, arg_is_qr_search set to
            // true, so the dialog gets the QR-search flag.
            case 0:
                {
                    FragmentActivity activity = qRSignInFragment.getActivity();
                    // getActivity returns null once the fragment is detached, and then the click
                    // does nothing instead of crashing.
                    if (activity != null) {
                        // The controller is looked up through the activity's auth_host view, so
                        // this throws if that host view is not in the current layout.
                        NavController controller = Navigation.findNavController(activity, R.id.auth_host);
                        Pair[] pairs = new Pair[1];
                        Boolean b = Boolean.TRUE;
                        pairs[0] = new Pair<>("arg_is_qr_search", b);
                        controller.navigate(R.id.infoDialogFragment, BundleKt.bundleOf(pairs), null);
                    }
                    return;
                }
            // Any id other than 0 lands here and opens signinTokenFragment with no arguments and
            // default navigation options.
            default:
                {
                    FragmentActivity activity = qRSignInFragment.getActivity();
                    if (activity != null) {
                        Navigation.findNavController(activity, R.id.auth_host).navigate(R.id.signinTokenFragment, null, null);
                    }
                    return;
                }
        }
    }
}
