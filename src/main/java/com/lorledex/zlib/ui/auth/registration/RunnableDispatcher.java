/*
 * An RxJava Action that runs one of three view model operations chosen by an integer type, so one
 * class can serve as the completion callback for several view models. Types 0 and 1 have their own
 * cases, and any other value runs the splash reset.
 */
package com.lorledex.zlib.ui.auth.registration;

import androidx.lifecycle.ViewModel;

import com.lorledex.zlib.ui.main.viewModel.MainViewModel;
import com.lorledex.zlib.ui.splash.SplashViewModel;

// Runs the view model action selected by type.
public final class RunnableDispatcher implements io.reactivex.functions.Action {

    public final int type;

    /**
     * Must match the type's case, or run throws ClassCastException.
     */
    public final ViewModel target;

    /**
     * Arguments come as view model then type, the reverse of the other dispatchers' constructors.
     */
    public RunnableDispatcher(ViewModel viewModel, int type) {
        
        this.type = type;
        this.target = viewModel;
    }

    @Override
    public final void run() {
        
        switch (this.type) {
            case 0:
                RegistrationViewModel.resetAttemptsAndTimer((RegistrationViewModel) this.target);
                return;
            case 1:
                ((MainViewModel) this.target).observeSavedBooksEmpty();
                return;
            default:
                SplashViewModel.resetLoadingIfNotSucceeded((SplashViewModel) this.target);
        }
    }
}
