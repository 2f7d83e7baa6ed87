/*
 * Adapts one Kotlin single-argument function to both the RxJava Consumer and the AndroidX LiveData
 * Observer interfaces, so the same object can be passed to a subscribe call or to observe. Each
 * received value goes through a switch on index. In every branch the function is null-checked and
 * then invoked with that value, and its return value is dropped. Both fields are set once in the
 * constructor and never change, so one instance can serve any number of emissions.
 */
package com.lorledex.zlib.ui.library.single_item;

import com.lorledex.zlib.ui.main.InfoDialogFragment;
import com.lorledex.zlib.ui.main.MainActivity;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

// Passes every received value on to the wrapped function; index tells which call site created it.
public final class FunctionForwarder implements Consumer, Observer {
    /**
     * Selects a switch branch in accept and onChanged. Any int is accepted, and values without a
     * matching case land in the default branch of either method.
     */
    public final int index;
    /**
     * Receives every emitted value. It must be non-null when a value arrives, or the check before
     * invocation throws.
     */
    public final Function1 function;

    /**
     * The function comes first and the index second, the reverse of the field order.
     */
    public FunctionForwarder(Function1 function1, int i) {
        this.index = i;
        this.function = function1;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Every branch does the same work, so the index never changes the outcome here. For
        // example, index 13 has no case in this switch, reaches default, and still forwards the
        // value.
        switch (this.index) {
            case 0:
                // Kotlin runtime check that throws a NullPointerException naming the parameter
                // when the function is null, so a null function fails here rather than inside
                // invoke.
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                // The value is passed as it arrived, including null. Whether null is acceptable
                // depends on the wrapped function.
                this.function.invoke(obj);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 14:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 15:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 16:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 17:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 18:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 19:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 20:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 21:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 22:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 23:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 24:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 25:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 26:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 27:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 28:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            default:
                // Catches indices 6 to 13 and anything outside 0 to 28, such as a negative index.
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
        }
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Only cases 6 to 12 are listed here, so index 0, for example, falls to default. Either
        // way the function receives the value.
        switch (this.index) {
            case 6:
                InfoDialogFragment.Companion companion = InfoDialogFragment.Companion;
                // Same null check and forwarding as in accept, so an instance gives identical
                // results whichever interface delivers the value.
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 7:
                MainActivity.Companion companion2 = MainActivity.Companion;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 8:
                MainActivity.Companion companion3 = MainActivity.Companion;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 9:
                MainActivity.Companion companion4 = MainActivity.Companion;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 10:
                MainActivity.Companion companion5 = MainActivity.Companion;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 11:
                MainActivity.Companion companion6 = MainActivity.Companion;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 12:
                MainActivity.Companion companion7 = MainActivity.Companion;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            default:
                // Reached by index 13 and by every index outside 6 to 12, including those the
                // accept switch lists explicitly.
                MainActivity.Companion companion8 = MainActivity.Companion;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
        }
    }
}
