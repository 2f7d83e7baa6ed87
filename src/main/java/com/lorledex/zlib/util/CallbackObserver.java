/*
 * Forwards each value that an androidx lifecycle Observer receives to a Kotlin one-argument
 * callback.
 */
package com.lorledex.zlib.util;

import androidx.lifecycle.Observer;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackObserver implements Observer {
    public final int kind;
    public final Function1 callback;

    public CallbackObserver(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        int kind = this.kind;
        Function1 callback = this.callback;
        // Both kind values take the same path: the callback is checked for null, failing before
        // invocation if it is absent, and is then called with the observed value, which may itself
        // be null.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                break;
            default:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                break;
        }
    }
}
