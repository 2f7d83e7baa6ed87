/*
 * Hands each value from a LiveData update or an Rx emission straight to the wrapped Kotlin
 * function. The function's return value is dropped. Both onChanged and accept switch on kind, but
 * every branch in the shown code makes the same call with the same value. The call is therefore
 * the same for any kind, and kind only marks which instance is which. To make a kind behave
 * differently, edit its own branch; unlisted kinds go through default.
 */
package com.lorledex.zlib.ui.main;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Observer;

/**
 * Forwards LiveData and Rx callbacks to a Kotlin function; kind tells the call sites apart.
 */
public final class FunctionObserver implements Observer, Consumer {
    /**
     * The function gets the raw, uncast value, so it must accept whatever type the observed
     * LiveData or Rx stream produces.
     */
    public final Function1 function;
    /**
     * onChanged lists kinds 1 to 4 and accept lists 6 to 28, but each method also has a default
     * that catches every other value.
     */
    public final int kind;

    public FunctionObserver(final Function1 function, final int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void onChanged(final Object o) {
        // Kinds 1 to 4 have their own branches, and any other kind, such as 0 or 5, falls to
        // default. Every branch first reads MainActivity.Companion and then invokes the function
        // with o.
        switch (this.kind) {
            case 4: {
                final MainActivity.Companion companion = MainActivity.Companion;
                this.function.invoke(o);
                break;
            }
            case 3: {
                final MainActivity.Companion companion2 = MainActivity.Companion;
                this.function.invoke(o);
                break;
            }
            case 2: {
                final MainActivity.Companion companion3 = MainActivity.Companion;
                this.function.invoke(o);
                break;
            }
            case 1: {
                final MainActivity.Companion companion4 = MainActivity.Companion;
                this.function.invoke(o);
                break;
            }
            default: {
                final MainActivity.Companion companion5 = MainActivity.Companion;
                this.function.invoke(o);
                break;
            }
        }
    }

    @Override
    public final void accept(final Object o) {
        // Kinds 6 to 28 each have a branch, and 0 to 5 or a negative kind reach default. All of
        // them just invoke the function once with o.
        switch (this.kind) {
            default: {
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
            case 11: {
                this.function.invoke(o);
                break;
            }
            case 12: {
                this.function.invoke(o);
                break;
            }
            case 13: {
                this.function.invoke(o);
                break;
            }
            case 14: {
                this.function.invoke(o);
                break;
            }
            case 15: {
                this.function.invoke(o);
                break;
            }
            case 16: {
                this.function.invoke(o);
                break;
            }
            case 17: {
                this.function.invoke(o);
                break;
            }
            case 18: {
                this.function.invoke(o);
                break;
            }
            case 19: {
                this.function.invoke(o);
                break;
            }
            case 20: {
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
            case 25: {
                this.function.invoke(o);
                break;
            }
            case 26: {
                this.function.invoke(o);
                break;
            }
            case 27: {
                this.function.invoke(o);
                break;
            }
            case 28: {
                this.function.invoke(o);
                break;
            }
        }
    }
}
