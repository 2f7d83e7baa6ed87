/*
 * Passes NavController destination changes to LibraryFragment.onDestinationChanged.
 */
package com.lorledex.zlib.ui.library;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

public final class LibraryNavigationListener implements NavController.OnDestinationChangedListener {
    public final LibraryFragment f$0;

    public LibraryNavigationListener(LibraryFragment libraryFragment) {
        this.f$0 = libraryFragment;
    }

    @Override // androidx.navigation.NavController.OnDestinationChangedListener
    public final void onDestinationChanged(NavController navController, NavDestination destination, Bundle bundle) {
        // Only the controller and the new destination are passed on; the arguments bundle is not.
        LibraryFragment.onDestinationChanged(this.f$0, navController, destination);
    }
}
