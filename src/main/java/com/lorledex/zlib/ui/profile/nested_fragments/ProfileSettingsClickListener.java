/*
 * Dispatches clicks on the other set of profile settings rows by index. 0, 1 and 2 navigate to
 * manageAccountFragment, donationsListFragment and contactUsFragment in the profile_fragments_host
 * graph, 3 calls openPrivacyPolicy(), and any other index calls openFaq().
 */
package com.lorledex.zlib.ui.profile.nested_fragments;

import android.view.View;

import com.lorledex.zlib.R;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileSettingsClickListener implements View.OnClickListener {
  public final int index;
  public final ProfileSettingsFragment fragment;

  /**
   * The index is fixed per instance, so each row needs its own listener; index 4 and index 9 both
   * open the FAQ.
   */
  public ProfileSettingsClickListener(ProfileSettingsFragment fragment, int index) {
    this.index=index;
    this.fragment=fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (this.index) {
      case 0:
        // This throws with the name this$0 if the fragment field is null, so a listener built
        // without a fragment fails on its first click instead of later.
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        FragmentActivity r = this.fragment.getActivity();
        // getActivity() can be null when the fragment is not attached to an activity; the click then does
        // nothing, so no navigation is tried without a host.
        if (r != null) {
              Navigation.findNavController(r, R.id.profile_fragments_host).navigate(R.id.manageAccountFragment, null, null);
              break;
    }
        break;
      case 1:
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        FragmentActivity r2 = this.fragment.getActivity();
        if (r2 != null) {
              Navigation.findNavController(r2, R.id.profile_fragments_host).navigate(R.id.donationsListFragment, null, null);
              break;
    }
        break;
      case 2:
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        FragmentActivity r3 = this.fragment.getActivity();
        if (r3 != null) {
              Navigation.findNavController(r3, R.id.profile_fragments_host).navigate(R.id.contactUsFragment, null, null);
              break;
    }
        break;
      case 3:
            // Case 3 and default call into the fragment directly without reading getActivity(), so
            // they run whether or not the fragment is attached.
            this.fragment.openPrivacyPolicy();
        break;
      default:
            this.fragment.openFaq();
        break;
    }
  }
}
