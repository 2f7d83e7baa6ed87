package com.lorledex.zlib.ui.profile;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.o_2;

/**
 * Forwards every destination change in the nested nav graph to the fragment; the arguments Bundle
 * is dropped.
 */
public final class ProfileNavigationListener implements NavController.b_2 {
  public final ProfileFragment fragment;

  public ProfileNavigationListener(ProfileFragment fragment) {
    this.fragment=fragment;
  }

  @Override
  public final void a(NavController controller, o_2 destination, Bundle $noName_2) {
    ProfileFragment.handleDestinationChanged(fragment, controller, destination);
  }
}
