package com.lorledex.zlib.ui.profile.nested_fragments;

import android.view.View;

import com.lorledex.zlib.R;

import helpers.NavHostUtils;
import na.i_2;

/**
 * Index mapping: 0 goes to manage account, 1 to donations, 2 to contact us, 3 to the privacy
 * policy, and any other value to the FAQ.
 */
public final class ProfileSettingsClickListener implements View.OnClickListener {
  public final int index;
  public final ProfileSettingsFragment fragment;

  public ProfileSettingsClickListener(ProfileSettingsFragment fragment, int index) {
    this.index=index;
    this.fragment=fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (this.index) {
      case 0:
        i_2.f(this.fragment, "this$0");
        androidx.fragment.app.q_2 r = this.fragment.r();
        // r() can be null when the fragment is not attached to an activity; the click then does
        // nothing, so no navigation is tried without a host.
        if (r != null) {
              NavHostUtils.findNavController(r, R.id.profile_fragments_host).i(R.id.manageAccountFragment, null, null);
              break;
    }
        break;
      case 1:
        i_2.f(this.fragment, "this$0");
        androidx.fragment.app.q_2 r2 = this.fragment.r();
        if (r2 != null) {
              NavHostUtils.findNavController(r2, R.id.profile_fragments_host).i(R.id.donationsListFragment, null, null);
              break;
    }
        break;
      case 2:
        i_2.f(this.fragment, "this$0");
        androidx.fragment.app.q_2 r3 = this.fragment.r();
        if (r3 != null) {
              NavHostUtils.findNavController(r3, R.id.profile_fragments_host).i(R.id.contactUsFragment, null, null);
              break;
    }
        break;
      case 3:
            // Cases 3 and above are handled by the fragment itself and skip the null host check
            // made for navigation.
            ProfileSettingsFragment.openPrivacyPolicy(this.fragment);
        break;
      default:
            ProfileSettingsFragment.openFaq(this.fragment);
        break;
    }
  }
}
