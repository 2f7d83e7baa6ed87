/*
 * A single View.OnClickListener serves many screens. Each instance pairs an integer type with a
 * target object. onClick switches on that type, casts the target to the class the case expects and
 * passes the click on. A type paired with the wrong target fails with ClassCastException only when
 * the view is clicked, not when the listener is built. Types 0 to 13 each have their own case, and
 * every other value runs the welcome-screen handler.
 */
package com.lorledex.zlib.ui.auth.registration;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.lorledex.zlib.R;
import com.lorledex.zlib.ui.library.search.LibrarySearchFragment;
import com.lorledex.zlib.ui.main.MainActivity;
import com.lorledex.zlib.ui.mybooks.MyBooksFragment;
import com.lorledex.zlib.ui.profile.nested_fragments.EditKindleMailFragment;
import com.lorledex.zlib.ui.profile.nested_fragments.HowtoIncreaseLimitFragment;
import com.lorledex.zlib.ui.profile.nested_fragments.MailchangeConfirmFragment;
import com.lorledex.zlib.ui.profile.nested_fragments.ManageAccountFragment;
import com.lorledex.zlib.ui.profile.nested_fragments.language.LanguagesAdapter;
import com.lorledex.zlib.ui.reader.ReaderFragment;
import com.lorledex.zlib.ui.search.EmptySearchFragment;
import com.lorledex.zlib.ui.search.SearchFragment;
import com.lorledex.zlib.ui.splash.SplashActivity;
import com.lorledex.zlib.ui.welcome.WelcomeActivity;

// Routes view clicks to the handler selected by type.
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Chooses the case in onClick; it is final, so an instance always runs the same handler.
     */
    public final int type;

    /**
     * Its runtime class must match the type, for example a MainActivity for 2, a NavController for
     * 4 or a LanguageViewHolder for 9.
     */
    public final Object target;

    public ClickDispatcher(int type, Object target) {
        
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                RegistrationConfirmFragment.onResendClicked((RegistrationConfirmFragment) target);
                return;
            case 1:
                LibrarySearchFragment.onSortClick((LibrarySearchFragment) target, view);
                return;
            case 2:
                // The maintenance screen's button: hides the screen and brings the tabs back.
                MainActivity mainActivity = (MainActivity) target;
                mainActivity.binding.maintenanceContainer.setVisibility(View.GONE);
                mainActivity.binding.bottomNavigation.setVisibility(View.VISIBLE);
                return;
            case 3:
                ((MyBooksFragment) target).showDownloadedSortDialog(view);
                return;
            case 4:
                NavController navController = (NavController) target;
                // Throws NullPointerException if the listener was built with a null target, before
                // navigateUp runs.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navController, "$navController");
                // Pops the current destination of the captured controller, so the click acts on
                // whichever graph the controller belongs to.
                navController.navigateUp();
                return;
            case 5:
                EditKindleMailFragment.openKindleHelp((EditKindleMailFragment) target);
                return;
            case 6:
                Fragment fragment = (HowtoIncreaseLimitFragment) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Finds the controller of the main_lib_host container in the fragment's activity;
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the click arrives.
                androidx.navigation.Navigation.findNavController(fragment.requireActivity(), R.id.main_lib_host).navigateUp();
                return;
            case 7:
                MailchangeConfirmFragment.onResendCodeClick((MailchangeConfirmFragment) target);
                return;
            case 8:
                ManageAccountFragment.savePassword((ManageAccountFragment) target);
                return;
            case 9:
                RecyclerView.ViewHolder viewHolder = (LanguagesAdapter.LanguageViewHolder) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                ((RadioButton) viewHolder.itemView.findViewById(R.id.radio)).callOnClick();
                return;
            case 10:
                ReaderFragment.handleReaderClose((ReaderFragment) target);
                return;
            case 11:
                EmptySearchFragment.onShowAllClicked((EmptySearchFragment) target);
                return;
            case 12:
                SearchFragment.hideBackIcon((SearchFragment) target);
                return;
            case 13:
                SplashActivity.retryLoading((SplashActivity) target);
                return;
            // Any type outside 0 to 13, negatives included, lands here and casts the target to
            // WelcomeActivity.
            default:
                WelcomeActivity.Companion companion = WelcomeActivity.Companion;
                WelcomeActivity welcomeActivity = (WelcomeActivity) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(welcomeActivity, "this$0");
                // Clears show_welcome before the next screen starts; apply updates the in-memory
                // preferences at once and writes to disk in the background.
                androidx.preference.PreferenceManager.getDefaultSharedPreferences(welcomeActivity).edit().putBoolean("show_welcome", false).apply();
                Intent intent = new Intent(welcomeActivity, RegistrationActivity.class);
                intent.putExtra("REGISTRATION", true);
                welcomeActivity.startActivity(intent);
                // Finishing the welcome activity drops it from the back stack, so Back from
                // registration does not return to it.
                welcomeActivity.finish();
        }
    }
}
