/*
 * Adapts one Kotlin Function1 to RxJava's Consumer and Function interfaces, with selector choosing
 * a switch branch. In accept every branch just invokes handler and discards its result. In apply,
 * selectors 0 to 11 return handler's result as is. Higher and negative selectors check handler for
 * null and cast the result to Long, ObservableSource or Pair, so a handler returning another type
 * fails at that cast.
 */
package com.lorledex.zlib.data;

import com.lorledex.zlib.ui.auth.registration.RegistrationViewModel;

import io.reactivex.ObservableSource;

import io.reactivex.functions.Consumer;

import io.reactivex.functions.Function;

import kotlin.Pair;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class RepoDispatcher implements Consumer, Function {
    // Chooses which callback body this instance runs.
    public final int selector;
    /**
     * Shared by every branch of both methods; nothing checks it at construction, so a null handler
     * is caught by the explicit check only when apply runs with selector 12 or higher.
     */
    public final Function1 handler;

    public RepoDispatcher(Function1 function1, int index) {
        this.selector = index;
        this.handler = function1;
    }

    /**
     * Selector has no effect here: all six branches make the same call, and any exception from
     * handler propagates to the caller.
     */
    @Override
    public void accept(Object obj) {
        switch (this.selector) {
            case 0:
                this.handler.invoke(obj);
                break;
            case 1:
                this.handler.invoke(obj);
                break;
            case 2:
                this.handler.invoke(obj);
                break;
            case 3:
                this.handler.invoke(obj);
                break;
            case 4:
                this.handler.invoke(obj);
                break;
            default:
                this.handler.invoke(obj);
                break;
        }
    }

    @Override
    public Object apply(Object obj) {
        // Selectors 0 to 11 are ZLibBooksRepo transforms; 12 and upward also cast handler's result
        // to the type the chain expects.
        switch (this.selector) {
            case 0:
                return this.handler.invoke(obj);
            case 1:
                return this.handler.invoke(obj);
            case 2:
                return this.handler.invoke(obj);
            case 3:
                return this.handler.invoke(obj);
            case 4:
                return this.handler.invoke(obj);
            case 5:
                return this.handler.invoke(obj);
            case 6:
                return this.handler.invoke(obj);
            case 7:
                return this.handler.invoke(obj);
            case 8:
                return this.handler.invoke(obj);
            case 9:
                return this.handler.invoke(obj);
            case 10:
                return this.handler.invoke(obj);
            case 11:
                return this.handler.invoke(obj);
            // The unused companion read forces RegistrationViewModel's class initialization; a
            // handler returning, say, an Integer throws ClassCastException at this Long cast.
            case 12:
                RegistrationViewModel.Companion companion = RegistrationViewModel.Companion;
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                return (Long) this.handler.invoke(obj);
            case 13:
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                // Selectors 13 to 17 require handler to return an ObservableSource; a null return
                // still passes the cast.
                return (ObservableSource) this.handler.invoke(obj);
            case 14:
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                return (ObservableSource) this.handler.invoke(obj);
            case 15:
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                return (ObservableSource) this.handler.invoke(obj);
            case 16:
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                return (ObservableSource) this.handler.invoke(obj);
            case 17:
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                return (ObservableSource) this.handler.invoke(obj);
            case 18:
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                // Selector 18, everything above it and negative values via default all expect a
                // kotlin Pair.
                return (Pair) this.handler.invoke(obj);
            default:
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                return (Pair) this.handler.invoke(obj);
        }
    }
}
