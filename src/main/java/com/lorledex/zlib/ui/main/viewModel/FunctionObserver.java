/*
 * Adapts one Kotlin Function1 so the same object can be registered where RxJava expects a Consumer
 * and where LiveData expects an Observer. The kind number chosen at construction only selects a
 * branch of the switch in onChanged or accept. Every branch, including each default, runs the same
 * null check on the function and then one invoke with the received value, so the observable
 * behaviour does not depend on kind. Whatever the function returns is discarded, and the two
 * fields never change after construction.
 */
package com.lorledex.zlib.ui.main.viewModel;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

/**
 * Hands every received value to the wrapped function, both as an Rx consumer and as a LiveData observer.
 */
public final class FunctionObserver<T> implements Consumer<T>, Observer<T> {
    /**
     * Picks a switch branch: onChanged names 3 to 14, 19 to 25 and 28, and accept names 0 to 2, 15
     * to 18 and 26; any other number goes to the default branch, which behaves the same way.
     */
    public final int kind;
    /**
     * Receives each delivered value; its result is dropped, which is why the wildcard return type
     * accepts a function of any result type.
     */
    public final Function1<? super T, ?> function;

    /**
     * Stores both arguments unchecked, so a null function is only detected when the first value
     * arrives, not here.
     */
    public FunctionObserver(Function1<? super T, ?> function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    /**
     * LiveData entry point: for any kind, listed or not, control returns from exactly one branch
     * after calling the function once with the value, which is passed on without a null check.
     */
    @Override
    public final void onChanged(T object) {
        int kind = this.kind;
        Function1<? super T, ?> function = this.function;
        switch (kind) {
            default: {
                // Kotlin's intrinsic throws if the function field is null, before any call is
                // made; the delivered value itself is not checked.
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 28: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 25: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 24: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 23: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 22: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 21: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 20: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 19: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 14: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 13: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 12: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 11: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 10: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 9: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
        }
    }

    /**
     * Rx entry point: kind 0 drops through its empty case to the call after the switch, while
     * every other kind returns from its own branch after the same call, e.g. kind 26 and kind 99
     * (default) both invoke the function exactly once.
     */
    @Override
    public final void accept(T object) {
        int kind = this.kind;
        Function1<? super T, ?> function = this.function;
        switch (kind) {
            default: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 26: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 18: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 17: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 16: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 15: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 0: 
        }
        // Reached only for kind 0, since all other branches return inside the switch.
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(object);
    }
}
