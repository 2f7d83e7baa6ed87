package com.lorledex.zlib.ui.profile.nested_fragments;

import android.view.View;

import com.lorledex.zlib.R;

import helpers.NavHostUtils;
import na.i_2;

/**
 * Index mapping: 0 goes to Kindle mail editing, 1 to languages, 2 to the log out dialog, and any
 * other value opens the site.
 */
public final class ProfileSettingsActionClickListener implements View.OnClickListener {
  public final int index;
  public final ProfileSettingsFragment fragment;

  public ProfileSettingsActionClickListener(ProfileSettingsFragment fragment, int index) {
    this.index=index;
    this.fragment=fragment;
  }

  @Override
  public final void onClick(View it) {
    switch (this.index) {
      case 0:
        i_2.f(this.fragment, "this$0");
        androidx.fragment.app.q_2 r = this.fragment.r();
        // Navigation runs only while r() is non-null, meaning attached; when it is null the click
        // is dropped.
        if (r != null) {
              NavHostUtils.findNavController(r, R.id.profile_fragments_host).i(R.id.editKindleMailFragment, null, null);
              break;
    }
        break;
      case 1:
        i_2.f(this.fragment, "this$0");
        androidx.fragment.app.q_2 r2 = this.fragment.r();
        if (r2 != null) {
              NavHostUtils.findNavController(r2, R.id.profile_fragments_host).i(R.id.languagesListFragment, null, null);
              break;
    }
        break;
      case 2:
        i_2.f(this.fragment, "this$0");
        androidx.fragment.app.q_2 r3 = this.fragment.r();
        if (r3 != null) {
              NavHostUtils.findNavController(r3, R.id.profile_fragments_host).i(R.id.logOutDialogFragment, null, null);
              break;
    }
        break;
      default:
            // The default branch hands off to the fragment, so any index outside 0 to 2 opens the
            // site.
            ProfileSettingsFragment.openSite(this.fragment);
        break;
    }
  }
}
