/*
 * Turns clicks on profile settings rows into navigation inside the profile_fragments_host graph,
 * with one class serving several rows by index. 0 opens editKindleMailFragment, 1
 * languagesListFragment and 2 logOutDialogFragment, and any other index calls the fragment's
 * openSite().
 */
package com.lorledex.zlib.ui.profile.nested_fragments;

import android.view.View;

import com.lorledex.zlib.R;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;
import kotlin.jvm.internal.Intrinsics;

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
        // This throws with the name this$0 if the fragment field is null, before getActivity() is
        // read from it.
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        FragmentActivity r = this.fragment.getActivity();
        // Navigation runs only while getActivity() is non-null, meaning attached; when it is null the click
        // is dropped.
        if (r != null) {
              // The two nulls mean no arguments Bundle and default NavOptions; the inner break
              // leaves the switch just as the outer one does.
              Navigation.findNavController(r, R.id.profile_fragments_host).navigate(R.id.editKindleMailFragment, null, null);
              break;
    }
        break;
      case 1:
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        FragmentActivity r2 = this.fragment.getActivity();
        if (r2 != null) {
              Navigation.findNavController(r2, R.id.profile_fragments_host).navigate(R.id.languagesListFragment, null, null);
              break;
    }
        break;
      case 2:
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        FragmentActivity r3 = this.fragment.getActivity();
        if (r3 != null) {
              Navigation.findNavController(r3, R.id.profile_fragments_host).navigate(R.id.logOutDialogFragment, null, null);
              break;
    }
        break;
      default:
            // Unlike the navigation branches, this one makes no activity lookup, so it runs even
            // when getActivity() would return null.
            this.fragment.openSite();
        break;
    }
  }
}
