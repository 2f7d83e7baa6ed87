/*
 * Wraps one Kotlin Function1 so it can be handed to LiveData as an Observer and to RxJava as a
 * Consumer, Predicate or Function. Each entry point null-checks the callback and then forwards its
 * argument to it. onChanged and accept drop the result, apply returns it, and test unboxes it as a
 * Boolean. classId only selects a switch branch, and every branch in these methods does the same
 * forwarding. So an instance behaves the same whichever interface it is used through.
 */
package com.lorledex.zlib.ui.auth.forgottenpassword;

import androidx.lifecycle.Observer;

import com.lorledex.zlib.ui.auth.registration.RegistrationViewModel;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

// Adapts one captured Function1 to several callback interfaces; classId tells the call sites apart.
public final class PasswordReminderCallbackAdapter implements Observer, Consumer, Predicate, Function {
    /**
     * Set once at construction and read by the switches in onChanged, accept and apply. Any value
     * not listed in a switch falls to its default branch, which forwards the value exactly like
     * the listed cases.
     */
    public final int classId;
    /**
     * The wrapped function. It receives each value given to onChanged, accept, apply, perform or
     * test, and may return anything, but test needs a Boolean back.
     */
    public final Function1 callback;

    /**
     * Nothing is checked here. A null function1 is only caught when a method later runs
     * checkNotNullParameter, which throws before invoking.
     */
    public PasswordReminderCallbackAdapter(Function1 function1, int i) {
        this.classId = i;
        this.callback = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.classId;
        Function1 function1 = this.callback;
        // Example: an instance built with id 3 that sees a LiveData value v takes case 3 and calls
        // callback.invoke(v). One built with id 40 takes default and makes the same call.
        switch (i) {
            case 0:
                PasswordReminderFragment.Companion companion = PasswordReminderFragment.Companion;
                // Throws before invoking when the callback is null, so the callback is never
                // called on a null reference.
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 1:
                PasswordReminderFragment.Companion companion2 = PasswordReminderFragment.Companion;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 11:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 22:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 23:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 25:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 26:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 27:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 28:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            // Reached by every id not listed above, such as 5, 6 or 12 to 21, and behaves the same
            // as the listed cases.
            default:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
        }
    }

    @Override // reactive.Consumer
    public final void accept(Object obj) {
        int i = this.classId;
        Function1 function1 = this.callback;
        // accept lists ids 5, 6, 12 to 17, 19 and 20, but any other id reaches default and
        // forwards the value the same way. So an id chosen for onChanged also works here.
        switch (i) {
            case 5:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 12:
                RegistrationViewModel.Companion companion = RegistrationViewModel.Companion;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 13:
                RegistrationViewModel.Companion companion2 = RegistrationViewModel.Companion;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 14:
                RegistrationViewModel.Companion companion3 = RegistrationViewModel.Companion;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 15:
                RegistrationViewModel.Companion companion4 = RegistrationViewModel.Companion;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 16:
                RegistrationViewModel.Companion companion5 = RegistrationViewModel.Companion;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 17:
                RegistrationViewModel.Companion companion6 = RegistrationViewModel.Companion;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 19:
                RegistrationViewModel.Companion companion7 = RegistrationViewModel.Companion;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 20:
                RegistrationViewModel.Companion companion8 = RegistrationViewModel.Companion;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            default:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
        }
    }

    @Override // reactive.Function
    public final Object apply(Object obj) {
        // Holds the callback's result so that the single return below covers every branch.
        Object invoke;
        int i = this.classId;
        Function1 function1 = this.callback;
        // Unlike onChanged and accept, the value from invoke is kept. For example, a callback
        // mapping a string to its length turns apply("abc") into 3.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                invoke = function1.invoke(obj);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                invoke = function1.invoke(obj);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                invoke = function1.invoke(obj);
                break;
            case 3:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                invoke = function1.invoke(obj);
                break;
            case 4:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                invoke = function1.invoke(obj);
                break;
            case 5:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                invoke = function1.invoke(obj);
                break;
            default:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                invoke = function1.invoke(obj);
                break;
        }
        // Returns whatever the callback produced, uncast and unchanged, including null if the
        // callback returns null.
        return invoke;
    }

    /**
     * Ignores classId, so every instance used as an action behaves the same.
     */
    // Called directly; RxJava's Action takes no value, so this is no interface method.
    public final void perform(Object obj) {
        Function1 function1 = this.callback;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        // Any value the callback returns is discarded.
        function1.invoke(obj);
    }

    @Override // reactive.Predicate
    public final boolean test(Object obj) {
        RegistrationViewModel.Companion companion = RegistrationViewModel.Companion;
        Function1 function1 = this.callback;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        // The result is cast to Boolean and unboxed. A callback returning null throws
        // NullPointerException, and one returning a non-Boolean throws ClassCastException. test
        // ignores classId.
        return ((Boolean) function1.invoke(obj)).booleanValue();
    }
}
