/*
 * Adapts one Kotlin Function1 so it can serve as an AndroidX LiveData Observer and as an RxJava
 * Consumer. The same instance can be registered with either API. onChanged and accept both read
 * the shared function and hand the received value straight to it. The id chosen at construction is
 * switched on in both methods, but every branch, default included, makes the same call, so any id
 * behaves the same through either interface.
 */
package com.lorledex.zlib.ui.auth.signin;

import androidx.lifecycle.Observer;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class ObserverFunctionAdapter implements Observer, Consumer {
    // Tells which observer or consumer this instance stands for; every case forwards the value to the function.
    public final int id;
    /**
     * Set once in the constructor and never null-checked, so a null here only fails, with a
     * NullPointerException, when the first value arrives.
     */
    public final Function1 function;

    /**
     * The argument order is function then id, the reverse of the field order; callers pick the id
     * but cannot change what runs with it.
     */
    public ObserverFunctionAdapter(Function1 function1, int i) {
        this.id = i;
        this.function = function1;
    }

    @Override // i9.Consumer
    public final void accept(Object obj) {
        // Whatever invoke returns is dropped; only its side effects matter, and any exception it
        // throws goes back to the Rx source that called accept.
        Function1 function1 = this.function;
        // The listed ids are 1, 12 to 18 and 25 to 28, but ids outside them reach default and
        // still forward the value.
        switch (this.id) {
            case 1:
                function1.invoke(obj);
                return;
            case 12:
                function1.invoke(obj);
                return;
            case 13:
                function1.invoke(obj);
                return;
            case 14:
                function1.invoke(obj);
                return;
            case 15:
                function1.invoke(obj);
                return;
            case 16:
                function1.invoke(obj);
                return;
            case 17:
                function1.invoke(obj);
                return;
            case 18:
                function1.invoke(obj);
                return;
            case 25:
                function1.invoke(obj);
                return;
            case 26:
                function1.invoke(obj);
                return;
            case 27:
                function1.invoke(obj);
                return;
            case 28:
                function1.invoke(obj);
                return;
            // Catches every other id, including those listed in onChanged, so an instance built
            // for observing still works as a Consumer.
            default:
                function1.invoke(obj);
                return;
        }
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Runs on whatever thread LiveData delivers changes on, and the function is called
        // synchronously there.
        Function1 function1 = this.function;
        // The listed ids are 0, 2 to 11 and 19 to 23, while default covers the rest, so a change
        // to one case alone would make that id act differently from the others.
        switch (this.id) {
            case 0:
                function1.invoke(obj);
                return;
            case 2:
                function1.invoke(obj);
                return;
            case 3:
                function1.invoke(obj);
                return;
            case 4:
                function1.invoke(obj);
                return;
            case 5:
                function1.invoke(obj);
                return;
            case 6:
                function1.invoke(obj);
                return;
            case 7:
                function1.invoke(obj);
                return;
            case 8:
                function1.invoke(obj);
                return;
            case 9:
                function1.invoke(obj);
                return;
            case 10:
                function1.invoke(obj);
                return;
            case 11:
                function1.invoke(obj);
                return;
            case 19:
                function1.invoke(obj);
                return;
            case 20:
                function1.invoke(obj);
                return;
            case 21:
                function1.invoke(obj);
                return;
            case 22:
                function1.invoke(obj);
                return;
            case 23:
                function1.invoke(obj);
                return;
            default:
                function1.invoke(obj);
                return;
        }
    }
}
