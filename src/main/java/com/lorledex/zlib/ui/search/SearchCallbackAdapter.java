package com.lorledex.zlib.ui.search;

import androidx.lifecycle.s_2;

import i9.f_2;
import i9.o_2;
import ma.l_2;

/**
 * Adapts one handler to three callback interfaces; the tag is stored but none of the methods read
 * it.
 */
public final class SearchCallbackAdapter implements s_2, f_2, o_2 {
    public final int tag;
    public final l_2 handler;

    public SearchCallbackAdapter(l_2 handler, int tag) {
        this.tag = tag;
        this.handler = handler;
    }

    // Every tag forwards the value to the wrapped handler.
    @Override
    public final void a(Object p0) {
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
