package com.lorledex.zlib.data;

import androidx.lifecycle.Observer;

import com.lorledex.zlib.ui.auth.forgottenpassword.PasswordReminderFragment;
import com.lorledex.zlib.ui.auth.recoveredpassword.RecoveredPassFragment;
import com.lorledex.zlib.ui.auth.registration.RegistrationActivity;
import com.lorledex.zlib.ui.auth.registration.RegistrationConfirmFragment;
import com.lorledex.zlib.ui.auth.registration.RegistrationFragment;
import com.lorledex.zlib.ui.auth.registration.RegistrationViewModel;
import com.lorledex.zlib.ui.auth.signin.SigninFragment;

import callbacks.Consumer;

import callbacks.Function;

import lambdas.Function1;

import checks.Intrinsics;

/**
 * One class serves as observer, consumer and mapping function, and selector decides which body
 * each interface method runs; a given instance is only meaningful for the methods whose switch
 * lists its selector.
 */
public final class RepoCallbacks implements Consumer, Observer, Function {
    // Chooses which callback body this instance runs.
    public final int selector;
    /**
     * The lambda every branch forwards to; ZLibBooksRepo helpers receive it along with the
     * incoming value.
     */
    public final Function1 handler;

    /**
     * The index must match a case in the method the instance will be used through, since unmatched
     * values fall to that method's default branch.
     */
    public RepoCallbacks(Function1 function1, int index) {
        this.selector = index;
        this.handler = function1;
    }

    @Override
    public void onChanged(Object obj) {
        // Cases 8 to 27 here and the default all pass the value straight to handler; the companion
        // and constant reads only touch the named class and leave the result unchanged.
        switch (this.selector) {
            case 8:
                PasswordReminderFragment.Companion companion = PasswordReminderFragment.Companion;
                // Throws if handler is null, so a missing lambda fails here rather than inside
                // invoke.
                Intrinsics.f(this.handler, "$tmp0");
                this.handler.invoke(obj);
                break;
            case 9:
                PasswordReminderFragment.Companion companion2 = PasswordReminderFragment.Companion;
                Intrinsics.f(this.handler, "$tmp0");
                this.handler.invoke(obj);
                break;
            case 10:
                int recoveredDefault = RecoveredPassFragment.DEFAULT_VALUE;
                Intrinsics.f(this.handler, "$tmp0");
                this.handler.invoke(obj);
                break;
            case 11:
                int recoveredDefault2 = RecoveredPassFragment.DEFAULT_VALUE;
                Intrinsics.f(this.handler, "$tmp0");
                this.handler.invoke(obj);
                break;
            case 14:
                int activityState = RegistrationActivity.INITIAL_STATE;
                Intrinsics.f(this.handler, "$tmp0");
                this.handler.invoke(obj);
                break;
            case 15:
                int activityState2 = RegistrationActivity.INITIAL_STATE;
                Intrinsics.f(this.handler, "$tmp0");
                this.handler.invoke(obj);
                break;
            case 16:
                int confirmState = RegistrationConfirmFragment.INITIAL_STATE;
                Intrinsics.f(this.handler, "$tmp0");
                this.handler.invoke(obj);
                break;
            case 17:
                int confirmState2 = RegistrationConfirmFragment.INITIAL_STATE;
                Intrinsics.f(this.handler, "$tmp0");
                this.handler.invoke(obj);
                break;
            case 18:
                int registrationDefault = RegistrationFragment.DEFAULT_ZERO;
                Intrinsics.f(this.handler, "$tmp0");
                this.handler.invoke(obj);
                break;
            case 19:
                int registrationDefault2 = RegistrationFragment.DEFAULT_ZERO;
                Intrinsics.f(this.handler, "$tmp0");
                this.handler.invoke(obj);
                break;
            case 27:
                int signinMode = SigninFragment.DEFAULT_MODE;
                Intrinsics.f(this.handler, "$tmp0");
                this.handler.invoke(obj);
                break;
            // Any selector not listed above, including 0 to 7 and 12 to 13, also lands here and
            // forwards to handler.
            default:
                int signinMode2 = SigninFragment.DEFAULT_MODE;
                Intrinsics.f(this.handler, "$tmp0");
                this.handler.invoke(obj);
                break;
        }
    }

    @Override
    public void accept(Object obj) {
        // Selectors 0 to 7 go through ZLibBooksRepo helpers, while 12, 13 and 20 upward call
        // handler directly.
        switch (this.selector) {
            case 0:
                ZLibBooksRepo.callBookListingAction(this.handler, obj);
                break;
            case 1:
                ZLibBooksRepo.callHostsSourcesByUrl(this.handler, obj);
                break;
            case 2:
                ZLibBooksRepo.callSaveBook(this.handler, obj);
                break;
            case 3:
                ZLibBooksRepo.callLanguages(this.handler, obj);
                break;
            case 4:
                ZLibBooksRepo.callBooksMostPopular(this.handler, obj);
                break;
            case 5:
                ZLibBooksRepo.callBookListAction(this.handler, obj);
                break;
            case 6:
                ZLibBooksRepo.callTypedBookList(this.handler, obj);
                break;
            case 7:
                ZLibBooksRepo.callServiceInfo(this.handler, obj);
                break;
            case 12:
                Intrinsics.f(this.handler, "$tmp0");
                this.handler.invoke(obj);
                break;
            case 13:
                Intrinsics.f(this.handler, "$tmp0");
                this.handler.invoke(obj);
                break;
            case 20:
                RegistrationViewModel.Companion companion = RegistrationViewModel.Companion;
                Intrinsics.f(this.handler, "$tmp0");
                this.handler.invoke(obj);
                break;
            case 21:
                RegistrationViewModel.Companion companion2 = RegistrationViewModel.Companion;
                Intrinsics.f(this.handler, "$tmp0");
                this.handler.invoke(obj);
                break;
            case 22:
                RegistrationViewModel.Companion companion3 = RegistrationViewModel.Companion;
                Intrinsics.f(this.handler, "$tmp0");
                this.handler.invoke(obj);
                break;
            case 23:
                RegistrationViewModel.Companion companion4 = RegistrationViewModel.Companion;
                Intrinsics.f(this.handler, "$tmp0");
                this.handler.invoke(obj);
                break;
            case 24:
                RegistrationViewModel.Companion companion5 = RegistrationViewModel.Companion;
                Intrinsics.f(this.handler, "$tmp0");
                this.handler.invoke(obj);
                break;
            case 25:
                RegistrationViewModel.Companion companion6 = RegistrationViewModel.Companion;
                Intrinsics.f(this.handler, "$tmp0");
                this.handler.invoke(obj);
                break;
            // Unlisted selectors such as 8 to 11 or 14 to 19 also end here, so a wrong index still
            // invokes handler without any error.
            default:
                RegistrationViewModel.Companion companion7 = RegistrationViewModel.Companion;
                Intrinsics.f(this.handler, "$tmp0");
                this.handler.invoke(obj);
                break;
        }
    }

    @Override
    public Object apply(Object obj) {
        // Each selector maps to one ZLibBooksRepo transform; the returned object is whatever that
        // helper yields for the chain.
        switch (this.selector) {
            case 0:
                return ZLibBooksRepo.switchBookListing(this.handler, obj);
            case 1:
                return ZLibBooksRepo.mapSingleBookRecommendations(this.handler, obj);
            case 2:
                return ZLibBooksRepo.mapHostsSourcesByUrl(this.handler, obj);
            case 3:
                return ZLibBooksRepo.mapTypedBooksDb(this.handler, obj);
            case 4:
                return ZLibBooksRepo.mapDbLanguages(this.handler, obj);
            case 5:
                return ZLibBooksRepo.mapLanguagesList(this.handler, obj);
            case 6:
                return ZLibBooksRepo.switchLanguages(this.handler, obj);
            case 7:
                return ZLibBooksRepo.mapBooksListing(this.handler, obj);
            case 8:
                return ZLibBooksRepo.mapMostPopularBooks(this.handler, obj);
            case 9:
                return ZLibBooksRepo.switchMostPopular(this.handler, obj);
            case 10:
                return ZLibBooksRepo.mapBooksMostPopular(this.handler, obj);
            case 11:
                return ZLibBooksRepo.mapSingleTypedBook(this.handler, obj);
            case 12:
                return ZLibBooksRepo.mapBookListItems(this.handler, obj);
            case 13:
                return ZLibBooksRepo.switchBookList(this.handler, obj);
            case 14:
                return ZLibBooksRepo.mapBookList(this.handler, obj);
            case 15:
                return ZLibBooksRepo.mapTypedBookListItems(this.handler, obj);
            case 16:
                return ZLibBooksRepo.switchTypedBookList(this.handler, obj);
            case 17:
                return ZLibBooksRepo.mapTypedBookListResult(this.handler, obj);
            case 18:
                return ZLibBooksRepo.mapSingleBook(this.handler, obj);
            case 19:
                return ZLibBooksRepo.mapTypedPagination(this.handler, obj);
            // Selector 20 and every other value outside 0 to 19 use the remote single-book
            // mapping.
            default:
                return ZLibBooksRepo.mapSingleBookFromRemote(this.handler, obj);
        }
    }
}
