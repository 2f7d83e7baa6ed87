/*
 * Sends a click on a profile-screen view to one of three actions, chosen by the fixed mode given
 * at construction, so one listener class can serve several MainProfileFragment buttons.
 */
package com.lorledex.zlib.ui.profile.nested_fragments;

import android.view.View;

import androidx.navigation.Navigation;

import com.lorledex.zlib.R;

public final class MainProfileClickListener implements View.OnClickListener {
    public final int mode;
    public final MainProfileFragment fragment;

    public MainProfileClickListener(MainProfileFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only modes 0 and 1 are matched; any other value, for example 2 or -1, falls to the
        // increase-limit handler. Mode 0 needs an attached fragment, since requireActivity throws
        // otherwise.
        switch (mode) {
            case 0:
                // Open the screen that explains how to raise the limit.
                Navigation.findNavController(fragment.requireActivity(), R.id.main_lib_host).navigate(R.id.howtoIncreaseLimitFragment, null, null);
                break;
            case 1:
                MainProfileFragment.onResendMailClick(fragment);
                break;
            default:
                MainProfileFragment.onIncreaseLimitClick(fragment);
                break;
        }
    }
}
