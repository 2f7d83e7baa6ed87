package com.lorledex.zlib.ui.library.single_item;

import com.lorledex.zlib.ui.main.InfoDialogFragment;
import com.lorledex.zlib.ui.main.MainActivity;

import i9.f_2;

import ma.l_2;

import androidx.lifecycle.Observer;

// Passes every received value on to the wrapped function; index tells which call site created it.
public final class FunctionForwarder implements f_2, Observer {
    public final int index;
    public final l_2 function;

    /**
     * Both accept and onChanged pass the received value through unchanged, including null, since
     * only the function itself is checked.
     */
    public FunctionForwarder(l_2 function1, int i) {
        this.index = i;
        this.function = function1;
    }

    @Override // i9.f_2
    public final void accept(Object obj) {
        // Every branch here does the same thing: check the function is non-null, then invoke it
        // with the value. Indices 6 to 13 have no case of their own and fall to the default, which
        // behaves identically, so any int index works.
        switch (this.index) {
            case 0:
                // The check runs before invoke, so a null function fails here with the "$tmp0"
                // name rather than as a bare NullPointerException inside invoke.
                na.i_2.f(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 1:
                na.i_2.f(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 2:
                na.i_2.f(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 3:
                na.i_2.f(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 4:
                na.i_2.f(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 5:
                na.i_2.f(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 14:
                na.i_2.f(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 15:
                na.i_2.f(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 16:
                na.i_2.f(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 17:
                na.i_2.f(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 18:
                na.i_2.f(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 19:
                na.i_2.f(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 20:
                na.i_2.f(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 21:
                na.i_2.f(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 22:
                na.i_2.f(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 23:
                na.i_2.f(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 24:
                na.i_2.f(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 25:
                na.i_2.f(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 26:
                na.i_2.f(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 27:
                na.i_2.f(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 28:
                na.i_2.f(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            default:
                na.i_2.f(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
        }
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // As in accept, every branch checks and invokes the function the same way; the Companion
        // reads in each branch have no other effect on the result, and any index outside 6 to 12
        // takes the default.
        switch (this.index) {
            case 6:
                // The local is never used afterwards; only the check and the invoke below affect
                // behaviour.
                InfoDialogFragment.Companion companion = InfoDialogFragment.Companion;
                na.i_2.f(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 7:
                MainActivity.Companion companion2 = MainActivity.Companion;
                na.i_2.f(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 8:
                MainActivity.Companion companion3 = MainActivity.Companion;
                na.i_2.f(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 9:
                MainActivity.Companion companion4 = MainActivity.Companion;
                na.i_2.f(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 10:
                MainActivity.Companion companion5 = MainActivity.Companion;
                na.i_2.f(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 11:
                MainActivity.Companion companion6 = MainActivity.Companion;
                na.i_2.f(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 12:
                MainActivity.Companion companion7 = MainActivity.Companion;
                na.i_2.f(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            default:
                MainActivity.Companion companion8 = MainActivity.Companion;
                na.i_2.f(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
        }
    }
}
