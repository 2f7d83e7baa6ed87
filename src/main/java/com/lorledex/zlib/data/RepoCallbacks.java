/*
 * Adapts one Kotlin Function1 to three callback interfaces at once: LiveData's Observer and
 * RxJava's Consumer and Function. Whichever of onChanged, accept or apply is called, the value
 * goes straight to handler. Selector only picks which switch branch runs, and every branch in all
 * three methods ends in the same invoke. Some branches first check handler for null, or read a
 * companion object into a local that is never used. Both fields are final, so one instance can
 * serve as any of the three interfaces.
 */
package com.lorledex.zlib.data;

import androidx.lifecycle.Observer;

import com.lorledex.zlib.ui.auth.forgottenpassword.PasswordReminderFragment;
import com.lorledex.zlib.ui.auth.registration.RegistrationViewModel;

import io.reactivex.functions.Consumer;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class RepoCallbacks implements Consumer, Observer, Function {
    // Chooses which callback body this instance runs.
    public final int selector;
    /**
     * The lambda every branch forwards the incoming value to.
     */
    public final Function1 handler;

    /**
     * Arguments come function first, then selector, the reverse of the field order; since the
     * types differ, swapping them will not compile.
     */
    public RepoCallbacks(Function1 function1, int index) {
        this.selector = index;
        this.handler = function1;
    }

    /**
     * LiveData delivers each emitted value here; every branch, including default, checks handler
     * for null and then invokes it, so selector never changes the outcome.
     */
    @Override
    public void onChanged(Object obj) {
        switch (this.selector) {
            case 8:
                // Reading the companion into an unused local forces PasswordReminderFragment's
                // class to be initialized before the first call; the value itself is discarded.
                PasswordReminderFragment.Companion companion = PasswordReminderFragment.Companion;
                // checkNotNullParameter throws when handler is null, so the failure surfaces here
                // rather than as a NullPointerException inside invoke.
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                this.handler.invoke(obj);
                break;
            // Case 9 repeats case 8 exactly, companion read included.
            case 9:
                PasswordReminderFragment.Companion companion2 = PasswordReminderFragment.Companion;
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                this.handler.invoke(obj);
                break;
            case 10:
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                this.handler.invoke(obj);
                break;
            case 11:
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                this.handler.invoke(obj);
                break;
            case 14:
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                this.handler.invoke(obj);
                break;
            case 15:
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                this.handler.invoke(obj);
                break;
            case 16:
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                this.handler.invoke(obj);
                break;
            case 17:
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                this.handler.invoke(obj);
                break;
            case 18:
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                this.handler.invoke(obj);
                break;
            case 19:
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                this.handler.invoke(obj);
                break;
            case 27:
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                this.handler.invoke(obj);
                break;
            // Selectors with no case of their own, such as 0 to 7, 12, 13 or 20 to 26, end here
            // with the same check and call.
            default:
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                this.handler.invoke(obj);
                break;
        }
    }

    /**
     * RxJava Consumer entry point; handler's return value is dropped since accept returns nothing,
     * and any exception handler throws propagates to the caller.
     */
    @Override
    public void accept(Object obj) {
        // Every selector passes the value to handler; 20 upward first read RegistrationViewModel's
        // companion.
        switch (this.selector) {
            // Selectors 0 to 7 skip the null check, so a null handler fails with
            // NullPointerException at the invoke call instead.
            case 0:
                this.handler.invoke(obj);
                break;
            case 1:
                this.handler.invoke(obj);
                break;
            case 2:
                this.handler.invoke(obj);
                break;
            case 3:
                this.handler.invoke(obj);
                break;
            case 4:
                this.handler.invoke(obj);
                break;
            case 5:
                this.handler.invoke(obj);
                break;
            case 6:
                this.handler.invoke(obj);
                break;
            case 7:
                this.handler.invoke(obj);
                break;
            case 12:
                // From 12 on, every branch adds the null check before invoking.
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                this.handler.invoke(obj);
                break;
            case 13:
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                this.handler.invoke(obj);
                break;
            case 20:
                // The unused local forces RegistrationViewModel's class initialization before the
                // first call; nothing else depends on it.
                RegistrationViewModel.Companion companion = RegistrationViewModel.Companion;
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                this.handler.invoke(obj);
                break;
            case 21:
                RegistrationViewModel.Companion companion2 = RegistrationViewModel.Companion;
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                this.handler.invoke(obj);
                break;
            case 22:
                RegistrationViewModel.Companion companion3 = RegistrationViewModel.Companion;
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                this.handler.invoke(obj);
                break;
            case 23:
                RegistrationViewModel.Companion companion4 = RegistrationViewModel.Companion;
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                this.handler.invoke(obj);
                break;
            case 24:
                RegistrationViewModel.Companion companion5 = RegistrationViewModel.Companion;
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                this.handler.invoke(obj);
                break;
            case 25:
                RegistrationViewModel.Companion companion6 = RegistrationViewModel.Companion;
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                this.handler.invoke(obj);
                break;
            // Selectors 8 to 11, 14 to 19, 26 and above, and negative values all land here.
            default:
                RegistrationViewModel.Companion companion7 = RegistrationViewModel.Companion;
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                this.handler.invoke(obj);
                break;
        }
    }

    /**
     * RxJava Function entry point: returns handler's result unchanged, with no null check and no
     * cast in any branch, so a type mismatch surfaces only where the chain uses the value.
     */
    @Override
    public Object apply(Object obj) {
        // Each selector is one ZLibBooksRepo transform; the returned object is whatever handler
        // yields for the chain.
        switch (this.selector) {
            case 0:
                return this.handler.invoke(obj);
            case 1:
                return this.handler.invoke(obj);
            case 2:
                return this.handler.invoke(obj);
            case 3:
                return this.handler.invoke(obj);
            case 4:
                return this.handler.invoke(obj);
            case 5:
                return this.handler.invoke(obj);
            case 6:
                return this.handler.invoke(obj);
            case 7:
                return this.handler.invoke(obj);
            case 8:
                return this.handler.invoke(obj);
            case 9:
                return this.handler.invoke(obj);
            case 10:
                return this.handler.invoke(obj);
            case 11:
                return this.handler.invoke(obj);
            case 12:
                return this.handler.invoke(obj);
            case 13:
                return this.handler.invoke(obj);
            case 14:
                return this.handler.invoke(obj);
            case 15:
                return this.handler.invoke(obj);
            case 16:
                return this.handler.invoke(obj);
            case 17:
                return this.handler.invoke(obj);
            case 18:
                return this.handler.invoke(obj);
            case 19:
                return this.handler.invoke(obj);
            // Selectors 20 and above, and negative values, behave exactly like the numbered cases.
            default:
                return this.handler.invoke(obj);
        }
    }
}
