package com.lorledex.zlib.ui.main.viewModel;

import androidx.lifecycle.Observer;

/**
 * Hands every received value to the wrapped function, both as an Rx consumer and as a LiveData observer.
 */
public final class FunctionObserver implements i9.f_2, Observer {
    /**
     * Selects a switch branch only; every branch in both methods does the same thing, so any
     * value, listed or not, ends up invoking the function.
     */
    public final int kind;
    /**
     * Receives every value delivered through either interface; it is never swapped after
     * construction.
     */
    public final ma.l_2 function;

    public FunctionObserver(ma.l_2 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    /**
     * LiveData entry point; the listed cases and the default all behave alike, so a new kind needs
     * no new case here.
     */
    @Override
    public final void onChanged(Object object) {
        int kind = this.kind;
        ma.l_2 function = this.function;
        switch (kind) {
            default: {
                // Throws at once if the function is null, before anything is invoked.
                na.i_2.f(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 28: {
                na.i_2.f(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 25: {
                na.i_2.f(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 24: {
                na.i_2.f(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 23: {
                na.i_2.f(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 22: {
                na.i_2.f(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 21: {
                na.i_2.f(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 20: {
                na.i_2.f(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 19: {
                na.i_2.f(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 14: {
                na.i_2.f(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 13: {
                na.i_2.f(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 12: {
                na.i_2.f(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 11: {
                na.i_2.f(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 10: {
                na.i_2.f(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 9: {
                na.i_2.f(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 8: {
                na.i_2.f(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 7: {
                na.i_2.f(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 6: {
                na.i_2.f(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 5: {
                na.i_2.f(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 4: {
                na.i_2.f(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 3: {
                na.i_2.f(function, "$tmp0");
                function.invoke(object);
                return;
            }
        }
    }

    /**
     * Rx entry point; like onChanged, every kind reaches the same invoke call.
     */
    @Override
    public final void accept(Object object) {
        int kind = this.kind;
        ma.l_2 function = this.function;
        switch (kind) {
            default: {
                na.i_2.f(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 26: {
                na.i_2.f(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 18: {
                na.i_2.f(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 17: {
                na.i_2.f(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 16: {
                na.i_2.f(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 15: {
                na.i_2.f(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 2: {
                na.i_2.f(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 1: {
                na.i_2.f(function, "$tmp0");
                function.invoke(object);
                return;
            }
            // Kind 0 falls out of the switch into the identical call below, so it is handled the
            // same as every other kind.
            case 0: 
        }
        na.i_2.f(function, "$tmp0");
        function.invoke(object);
    }
}
