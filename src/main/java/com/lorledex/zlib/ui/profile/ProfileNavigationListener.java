/*
 * Relays NavController destination changes to ProfileFragment's static handleDestinationChanged
 * with the controller and the new destination; the arguments Bundle is dropped, so that handler
 * never sees navigation arguments.
 */
package com.lorledex.zlib.ui.profile;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

public final class ProfileNavigationListener implements NavController.OnDestinationChangedListener {
  public final ProfileFragment fragment;

  public ProfileNavigationListener(ProfileFragment fragment) {
    this.fragment=fragment;
  }

  @Override
  public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle $noName_2) {
    ProfileFragment.handleDestinationChanged(fragment, controller, destination);
  }
}
