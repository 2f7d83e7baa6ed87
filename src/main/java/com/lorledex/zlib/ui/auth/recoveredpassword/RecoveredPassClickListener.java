/*
 * Dispatches clicks for many screens through one listener type: target holds the screen object,
 * and classId says what it is and what a click does. Ids 0, 1, 4, 5, 9, 10, 11, 13 and 14 hand the
 * target to a static handler on its class. Id 6 calls showSortDialog with the clicked view. Ids 2,
 * 3, 7, 8 and 12 navigate through a host's navigation controller, and any other id treats the
 * target as a SplashActivity. The object passed with each id must match that case's cast, or the
 * click throws ClassCastException.
 */
package com.lorledex.zlib.ui.auth.recoveredpassword;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lorledex.zlib.R;
import com.lorledex.zlib.ui.auth.registration.RegistrationFragment;
import com.lorledex.zlib.ui.auth.signin.QRSignInFragment;
import com.lorledex.zlib.ui.auth.signin.SigninFragment;
import com.lorledex.zlib.ui.library.expanded.ExpandedListFragment;
import com.lorledex.zlib.ui.library.searchhistory.SearchHistoryFragment;
import com.lorledex.zlib.ui.mybooks.MyBooksFragment;
import com.lorledex.zlib.ui.mybooks.downloaded.EmptyDownloadedFragment;
import com.lorledex.zlib.ui.mybooks.saved.EmptySavedFragment;
import com.lorledex.zlib.ui.profile.ProfileFragment;
import com.lorledex.zlib.ui.profile.nested_fragments.ContactUsFragment;
import com.lorledex.zlib.ui.profile.nested_fragments.EditKindleMailFragment;
import com.lorledex.zlib.ui.profile.nested_fragments.MainProfileFragment;
import com.lorledex.zlib.ui.profile.nested_fragments.ManageAccountFragment;
import com.lorledex.zlib.ui.profile.nested_fragments.donations.DonationsListFragment;
import com.lorledex.zlib.ui.splash.SplashActivity;

import androidx.navigation.Navigation;

import kotlin.jvm.internal.Intrinsics;

// Click handlers for several screens; classId selects the screen and target holds it.
public final class RecoveredPassClickListener implements View.OnClickListener {
    public final int classId;
    /**
     * Typed as Object so one field fits every screen. Its real type must agree with classId; for
     * example, id 0 needs a RecoveredPassFragment and id 15 a SplashActivity.
     */
    public final Object target;

    /**
     * The id comes first here, unlike the key listeners in this package, which take their object
     * first.
     */
    public RecoveredPassClickListener(int i, Object obj) {
        this.classId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.classId;
        Object obj = this.target;
        switch (i) {
            case 0:
                RecoveredPassFragment.onResendClick((RecoveredPassFragment) obj);
                return;
            case 1:
                RegistrationFragment.validateAndRegister((RegistrationFragment) obj);
                return;
            case 2:
                QRSignInFragment qRSignInFragment = (QRSignInFragment) obj;
                QRSignInFragment.Companion companion = QRSignInFragment.Companion;
                Intrinsics.checkNotNullParameter(qRSignInFragment, "this$0");
                FragmentActivity activity = qRSignInFragment.getActivity();
                // A detached fragment has no activity, so the click is dropped rather than
                // navigating.
                if (activity != null) {
                    Navigation.findNavController(activity, R.id.auth_host).navigate(R.id.signinFragment, null, null);
                    return;
                }
                return;
            // Ids 2 and 3 link the two sign-in screens both ways on auth_host. Id 2 goes from QR
            // sign-in to the regular sign-in destination, and id 3 goes back to the QR one.
            case 3:
                SigninFragment signinFragment = (SigninFragment) obj;
                Intrinsics.checkNotNullParameter(signinFragment, "this$0");
                FragmentActivity activity2 = signinFragment.getActivity();
                if (activity2 != null) {
                    Navigation.findNavController(activity2, R.id.auth_host).navigate(R.id.signinQrFragment, null, null);
                    return;
                }
                return;
            case 4:
                ExpandedListFragment.reloadContent((ExpandedListFragment) obj);
                return;
            case 5:
                SearchHistoryFragment.clearSearchHistory((SearchHistoryFragment) obj);
                return;
            case 6:
                ((MyBooksFragment) obj).showSortDialog(view);
                return;
            case 7:
                EmptyDownloadedFragment emptyDownloadedFragment = (EmptyDownloadedFragment) obj;
                Intrinsics.checkNotNullParameter(emptyDownloadedFragment, "this$0");
                FragmentActivity activity3 = emptyDownloadedFragment.getActivity();
                if (activity3 != null) {
                    // Ids 7 and 8 both lead from an empty list to the library page. They use
                    // main_lib_host, not the auth_host used by ids 2 and 3.
                    Navigation.findNavController(activity3, R.id.main_lib_host).navigate(R.id.library_page, null, null);
                    return;
                }
                return;
            case 8:
                EmptySavedFragment emptySavedFragment = (EmptySavedFragment) obj;
                Intrinsics.checkNotNullParameter(emptySavedFragment, "this$0");
                FragmentActivity activity4 = emptySavedFragment.getActivity();
                if (activity4 != null) {
                    Navigation.findNavController(activity4, R.id.main_lib_host).navigate(R.id.library_page, null, null);
                    return;
                }
                return;
            case 9:
                ProfileFragment.handleClick((ProfileFragment) obj);
                return;
            case 10:
                ContactUsFragment.sendMessage((ContactUsFragment) obj);
                return;
            case 11:
                EditKindleMailFragment.saveKindleMail((EditKindleMailFragment) obj);
                return;
            case 12:
                MainProfileFragment mainProfileFragment = (MainProfileFragment) obj;
                Intrinsics.checkNotNullParameter(mainProfileFragment, "this$0");
                FragmentActivity activity5 = mainProfileFragment.getActivity();
                if (activity5 != null) {
                    // findNavController looks for a view with this id in the activity. So the
                    // activity must contain profile_fragments_host, or the call throws instead of
                    // navigating.
                    Navigation.findNavController(activity5, R.id.profile_fragments_host).navigate(R.id.donationsListFragment, null, null);
                    return;
                }
                return;
            case 13:
                ManageAccountFragment.saveEmail((ManageAccountFragment) obj);
                return;
            case 14:
                DonationsListFragment.openHowToDonate((DonationsListFragment) obj);
                return;
            default:
                // Reached by id 15 and every unlisted id. An unexpected id whose target is not a
                // SplashActivity fails the cast here.
                SplashActivity.retryAfterMaintenance((SplashActivity) obj);
                return;
        }
    }
}
