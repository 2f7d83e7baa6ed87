/*
 * Wraps one Kotlin function so it can serve as an Rx Consumer, an Rx Predicate or a LiveData
 * Observer. accept and onChanged pass each value to the function and drop its result. test returns
 * the result as a boolean. Both switch methods run the same invoke in every branch, including
 * default, so kind changes nothing about behaviour in the shown code. The same instance can be
 * given to any of the three interfaces.
 */
package com.lorledex.zlib.ui.main.viewModel;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import kotlin.jvm.functions.Function1;


import androidx.lifecycle.Observer;

/**
 * Adapts a Kotlin function to the Rx consumer and predicate and to the LiveData observer.
 */
public final class MainFunctionWrapper implements Consumer, Predicate, Observer {
    public final Function1 function;
    public final int kind;

    public MainFunctionWrapper(final Function1 function, final int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final boolean test(final Object o) {
        // The result is cast to Boolean and then unboxed. A function that returns a non-Boolean
        // throws ClassCastException, and one that returns null throws NullPointerException, which
        // an Rx filter would send as an error.
        return (boolean)this.function.invoke(o);
    }

    @Override
    public final void onChanged(final Object o) {
        // Kinds 13 to 20 and 26 to 28 have their own branches. Others, such as 11 or 21, go to
        // default, and every branch simply invokes the function.
        switch (this.kind) {
            case 28: {
                this.function.invoke(o);
                break;
            }
            case 27: {
                this.function.invoke(o);
                break;
            }
            case 26: {
                this.function.invoke(o);
                break;
            }
            case 20: {
                this.function.invoke(o);
                break;
            }
            case 19: {
                this.function.invoke(o);
                break;
            }
            case 18: {
                this.function.invoke(o);
                break;
            }
            case 17: {
                this.function.invoke(o);
                break;
            }
            case 16: {
                this.function.invoke(o);
                break;
            }
            case 15: {
                this.function.invoke(o);
                break;
            }
            case 14: {
                this.function.invoke(o);
                break;
            }
            case 13: {
                this.function.invoke(o);
                break;
            }
            default: {
                this.function.invoke(o);
                break;
            }
        }
    }

    @Override
    public final void accept(final Object o) {
        // Kinds 0 to 10, 12 and 21 to 24 are listed. Kinds 11, 13 to 20 and 25 and above reach
        // default, which makes the same call.
        switch (this.kind) {
            default: {
                this.function.invoke(o);
                break;
            }
            case 0: {
                this.function.invoke(o);
                break;
            }
            case 1: {
                this.function.invoke(o);
                break;
            }
            case 2: {
                this.function.invoke(o);
                break;
            }
            case 3: {
                this.function.invoke(o);
                break;
            }
            case 4: {
                this.function.invoke(o);
                break;
            }
            case 5: {
                this.function.invoke(o);
                break;
            }
            case 6: {
                this.function.invoke(o);
                break;
            }
            case 7: {
                this.function.invoke(o);
                break;
            }
            case 8: {
                this.function.invoke(o);
                break;
            }
            case 9: {
                this.function.invoke(o);
                break;
            }
            case 10: {
                this.function.invoke(o);
                break;
            }
            case 12: {
                this.function.invoke(o);
                break;
            }
            case 21: {
                this.function.invoke(o);
                break;
            }
            case 22: {
                this.function.invoke(o);
                break;
            }
            case 23: {
                this.function.invoke(o);
                break;
            }
            case 24: {
                this.function.invoke(o);
                break;
            }
        }
    }
}
