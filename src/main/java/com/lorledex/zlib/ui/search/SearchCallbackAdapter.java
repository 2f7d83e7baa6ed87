package com.lorledex.zlib.ui.search;

import androidx.lifecycle.Observer;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import kotlin.jvm.functions.Function1;

/**
 * Adapts one handler to three callback interfaces; the tag is stored but none of the methods read
 * it.
 */
public final class SearchCallbackAdapter implements Observer, Consumer, Predicate {
    public final int tag;
    public final Function1 handler;

    public SearchCallbackAdapter(Function1 handler, int tag) {
        this.tag = tag;
        this.handler = handler;
    }

    // Every tag forwards the value to the wrapped handler.
    @Override
    public final void onChanged(Object p0) {
        handler.invoke(p0);
    }

    // Every tag forwards the value to the wrapped handler.
    @Override
    public final void accept(Object p0) {
        handler.invoke(p0);
    }

    /**
     * The handler must return a non-null Boolean here; any other type throws ClassCastException,
     * and null throws NullPointerException on unboxing.
     */
    @Override
    public final boolean test(Object p0) {
        return ((Boolean) handler.invoke(p0)).booleanValue();
    }
}
