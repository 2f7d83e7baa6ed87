package com.lorledex.zlib.ui.main.viewModel;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import kotlin.jvm.functions.Function1;

import com.lorledex.zlib.ui.mybooks.MyBooksFragment;
import com.lorledex.zlib.ui.mybooks.downloaded.DownloadedBooksContainerFragment;
import com.lorledex.zlib.ui.mybooks.downloaded.DownloadedFragment;
import com.lorledex.zlib.ui.mybooks.saved.SavedBooksFragment2;
import com.lorledex.zlib.ui.profile.ProfileFragment;
import com.lorledex.zlib.ui.profile.nested_fragments.EditKindleMailFragment;

import androidx.lifecycle.Observer;

/**
 * Adapts a Kotlin function to the Rx consumer and predicate and to the LiveData observer.
 */
public final class MainFunctionWrapper implements Consumer, Predicate, Observer {
    /**
     * The same function serves as predicate, consumer and observer depending on which interface
     * the caller uses.
     */
    public final Function1 function;
    /**
     * Only distinguishes creation sites; each kind, including unlisted ones, ends up invoking the
     * function unchanged.
     */
    public final int kind;

    public MainFunctionWrapper(final Function1 function, final int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final boolean test(final Object o) {
        // The function must return a non-null Boolean; null makes the unboxing throw
        // NullPointerException, and any other type a ClassCastException.
        return (boolean)this.function.invoke(o);
    }

    @Override
    public final void onChanged(final Object o) {
        // The per-kind constant reads are unused locals; only the invoke that follows matters.
        switch (this.kind) {
            case 28: {
                final int defaultValue = EditKindleMailFragment.DEFAULT_VALUE;
                this.function.invoke(o);
                break;
            }
            case 27: {
                final int defaultValue2 = ProfileFragment.DEFAULT_VALUE;
                this.function.invoke(o);
                break;
            }
            case 26: {
                final int defaultValue3 = ProfileFragment.DEFAULT_VALUE;
                this.function.invoke(o);
                break;
            }
            case 20: {
                final int zeroCount = SavedBooksFragment2.ZERO_COUNT;
                this.function.invoke(o);
                break;
            }
            case 19: {
                this.function.invoke(o);
                break;
            }
            case 18: {
                final int initialCount = DownloadedFragment.INITIAL_COUNT;
                this.function.invoke(o);
                break;
            }
            case 17: {
                final int defaultIndex = DownloadedBooksContainerFragment.DEFAULT_INDEX;
                this.function.invoke(o);
                break;
            }
            case 16: {
                final int defaultTab = MyBooksFragment.DEFAULT_TAB;
                this.function.invoke(o);
                break;
            }
            case 15: {
                final int defaultTab2 = MyBooksFragment.DEFAULT_TAB;
                this.function.invoke(o);
                break;
            }
            case 14: {
                final int defaultTab3 = MyBooksFragment.DEFAULT_TAB;
                this.function.invoke(o);
                break;
            }
            case 13: {
                final int defaultTab4 = MyBooksFragment.DEFAULT_TAB;
                this.function.invoke(o);
                break;
            }
            default: {
                final int defaultValue4 = EditKindleMailFragment.DEFAULT_VALUE;
                // Kinds without their own case, such as 11 or 25, fall here and still invoke the
                // function.
                this.function.invoke(o);
                break;
            }
        }
    }

    @Override
    public final void accept(final Object o) {
        // All listed kinds and the default behave identically, so the kind value cannot change
        // accept's effect.
        switch (this.kind) {
            default: {
                // The function's result is dropped; only its side effects count.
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
