package com.lorledex.zlib.ui.profile;

import android.view.View;

import com.lorledex.zlib.R;

import helpers.NavHostUtils;
import na.i_2;

/**
 * The index chosen at construction decides the action: 0 is back, anything else works on the
 * nested nav host.
 */
public final class ProfileClickListener implements View.OnClickListener {
  public final int index;
  public final ProfileFragment fragment;

  public ProfileClickListener(ProfileFragment fragment, int index) {
    this.index=index;
    this.fragment=fragment;
  }
  @Override
  public final void onClick(View it) {
    switch (this.index) {
      case 0:
        ProfileFragment.onBackClick(this.fragment);
        break;
      default:
        // Fails fast when the fragment reference is null, before r0() is called on it.
        i_2.f(this.fragment, "this$0");
        // Goes through the nav controller of the profile_fragments_host container, not the
        // fragment's own controller.
        NavHostUtils.findNavController(this.fragment.r0(), R.id.profile_fragments_host).k();
        break;
    }
  }
}
