/*
 * Serves two click actions on the profile screen with one class, chosen by index: 0 calls
 * ProfileFragment's static onBackClick, and any other index moves one level up in the nav graph
 * hosted at profile_fragments_host.
 */
package com.lorledex.zlib.ui.profile;

import android.view.View;

import com.lorledex.zlib.R;

import androidx.navigation.Navigation;
import kotlin.jvm.internal.Intrinsics;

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
        // Fails fast when the fragment reference is null, before requireActivity() is called on it.
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        // requireActivity() throws when the fragment is not attached, so this branch has no silent
        // no-op path.
        Navigation.findNavController(this.fragment.requireActivity(), R.id.profile_fragments_host).navigateUp();
        break;
    }
  }
}
