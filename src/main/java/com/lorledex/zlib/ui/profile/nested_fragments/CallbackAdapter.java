/*
 * Wraps one Function1 so it can be passed wherever an RxJava Consumer or a LiveData Observer is
 * expected. Both accept and onChanged check that the handler is non-null, then call invoke with
 * the incoming value and discard what it returns. The switch takes any int: values outside 0..27
 * go to default, which runs the same two steps.
 */
package com.lorledex.zlib.ui.profile.nested_fragments;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One adapter lets a single handler serve both as an Rx consumer and as a lifecycle observer.
 * Every index runs the same code, so index changes nothing in behavior, only which case is taken.
 */
public final class CallbackAdapter<T> implements Consumer<T>, androidx.lifecycle.Observer<T> {
  /**
   * Any int is valid: 0 through 27 match a case label, and everything else, such as 28 or -1,
   * lands in default.
   */
  public final int index;
  /**
   * It is stored as a raw Function1, so invoke takes and returns Object and the T bound from the
   * constructor is not enforced here; both callbacks ignore the return value.
   */
  public final Function1 handler;

  /**
   * The handler may return anything, hence the wildcard result type; only its argument type is
   * tied to T.
   */
  public CallbackAdapter(Function1<? super T, ?> handler, int index) {
    this.index=index;
    this.handler=handler;
  }

  /**
   * RxJava calls this with each emitted item. Consumer.accept may declare Exception, but this
   * override declares none, so checked exceptions cannot leave it, while unchecked exceptions from
   * the handler propagate to the caller.
   */
  @Override
  public void accept(T p0) {
    switch (index) {
      case 0:
        // checkNotNullParameter throws an exception naming $tmp0 if the handler is null, so a
        // missing handler fails here rather than inside invoke.
        Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
        // The item is passed as it is, and a null item would reach the handler, since only the
        // handler itself is checked.
        handler.invoke(p0);
        break;
      case 1:
        Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
        handler.invoke(p0);
        break;
      case 2:
        Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
        handler.invoke(p0);
        break;
      case 3:
        Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
        handler.invoke(p0);
        break;
      case 4:
        Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
        handler.invoke(p0);
        break;
      case 5:
        Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
        handler.invoke(p0);
        break;
      case 6:
        Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
        handler.invoke(p0);
        break;


      // Cases 7 through 27 take the same two steps as case 0. A change to one branch has to be
      // made in every branch of both methods, or the index would start to change behavior.
      case 7:
        Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
        handler.invoke(p0);
        break;
      case 8:
        Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
        handler.invoke(p0);
        break;

      case 9:
        Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
        handler.invoke(p0);
        break;
      case 10:
        Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
        handler.invoke(p0);
        break;
      case 11:
        Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
        handler.invoke(p0);
        break;
      case 12:
        Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
        handler.invoke(p0);
        break;
      case 13:
        Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
        handler.invoke(p0);
        break;
      case 14:
        Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
        handler.invoke(p0);
        break;
      case 15:
        Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
        handler.invoke(p0);
        break;
      case 16:
        Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
        handler.invoke(p0);
        break;


      case 17:
        Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
        handler.invoke(p0);
        break;
      case 18:
        Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
        handler.invoke(p0);
        break;
      case 19:
        Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
        handler.invoke(p0);
        break;
      case 20:
        Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
        handler.invoke(p0);
        break;
      case 21:
        Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
        handler.invoke(p0);
        break;
      case 22:
        Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
        handler.invoke(p0);
        break;
      case 23:
        Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
        handler.invoke(p0);
        break;

      case 24:
        Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
        handler.invoke(p0);
        break;
      case 25:
        Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
        handler.invoke(p0);
        break;


      case 26:
        Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
        handler.invoke(p0);
        break;
      case 27:
        Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
        handler.invoke(p0);
        break;

      // default covers 28 and above and all negative indexes, so every index value ends in a call
      // to the handler.
      default:
        Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
        handler.invoke(p0);
        break;
    }
  }

  /**
   * LiveData calls this with each new value for an active observer. One adapter instance can be
   * registered as an observer and also subscribed as a consumer, and each path runs the handler on
   * its own.
   */
  @Override
  public  void onChanged (T Object){
    // Dispatch matches accept: the switch on index reaches one of 29 identical branches.
    switch (index) {
      case 0:
        // The check runs before invoke here too, so a null handler raises the same named exception
        // whether the value came from Rx or from LiveData.
        Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
        // A null LiveData value, as from setValue(null), goes to the handler unchanged.
        handler.invoke(Object);
        break;
      case 1:
        Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
        handler.invoke(Object);
        break;
      case 2:
        Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
        handler.invoke(Object);
        break;
      case 3:
        Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
        handler.invoke(Object);
        break;
      case 4:
        Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
        handler.invoke(Object);
        break;
      case 5:
        Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
        handler.invoke(Object);
        break;
      case 6:
        Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
        handler.invoke(Object);
        break;


      case 7:
        Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
        handler.invoke(Object);
        break;
      case 8:
        Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
        handler.invoke(Object);
        break;

      case 9:
        Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
        handler.invoke(Object);
        break;
      case 10:
        Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
        handler.invoke(Object);
        break;
      case 11:
        Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
        handler.invoke(Object);
        break;
      case 12:
        Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
        handler.invoke(Object);
        break;
      case 13:
        Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
        handler.invoke(Object);
        break;
      case 14:
        Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
        handler.invoke(Object);
        break;
      case 15:
        Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
        handler.invoke(Object);
        break;
      case 16:
        Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
        handler.invoke(Object);
        break;


      case 17:
        Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
        handler.invoke(Object);
        break;
      case 18:
        Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
        handler.invoke(Object);
        break;
      case 19:
        Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
        handler.invoke(Object);
        break;
      case 20:
        Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
        handler.invoke(Object);
        break;
      case 21:
        Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
        handler.invoke(Object);
        break;
      case 22:
        Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
        handler.invoke(Object);
        break;
      case 23:
        Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
        handler.invoke(Object);
        break;

      case 24:
        Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
        handler.invoke(Object);
        break;
      case 25:
        Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
        handler.invoke(Object);
        break;


      case 26:
        Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
        handler.invoke(Object);
        break;
      case 27:
        Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
        handler.invoke(Object);
        break;

      // As in accept, this branch catches every index not listed, for example 100 or -5.
      default:
        Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
        handler.invoke(Object);
        break;
    }
  }
}
