package com.lorledex.zlib.ui.profile.nested_fragments;

import na.i_2;

/**
 * One adapter lets a single handler serve both as an i9.f_2 consumer and as a lifecycle observer.
 * Every index runs the same code, so index changes nothing in behavior, only which case is taken.
 */
public final class CallbackAdapter implements i9.f_2, androidx.lifecycle.s_2 {
  public final int index;
  public final ma.l_2 handler;

  public CallbackAdapter(ma.l_2 handler, int index) {
    this.index=index;
    this.handler=handler;
  }

  /**
   * The consumer entry point: each case checks the handler and passes the value on unchanged.
   * Index values above 27 reach the default branch, which does the same.
   */
  @Override
  public void accept(Object p0) {
    switch (index) {
      case 0:
        // The handler is checked before invoke, so a null handler fails with its name instead of a
        // bare null dereference.
        i_2.f(this.handler, "$tmp0");
        handler.invoke(p0);
        break;
      case 1:
        i_2.f(this.handler, "$tmp0");
        handler.invoke(p0);
        break;
      case 2:
        i_2.f(this.handler, "$tmp0");
        handler.invoke(p0);
        break;
      case 3:
        i_2.f(this.handler, "$tmp0");
        handler.invoke(p0);
        break;
      case 4:
        i_2.f(this.handler, "$tmp0");
        handler.invoke(p0);
        break;
      case 5:
        i_2.f(this.handler, "$tmp0");
        handler.invoke(p0);
        break;
      case 6:
        i_2.f(this.handler, "$tmp0");
        handler.invoke(p0);
        break;


      case 7:
        i_2.f(this.handler, "$tmp0");
        handler.invoke(p0);
        break;
      case 8:
        i_2.f(this.handler, "$tmp0");
        handler.invoke(p0);
        break;

      case 9:
        i_2.f(this.handler, "$tmp0");
        handler.invoke(p0);
        break;
      case 10:
        i_2.f(this.handler, "$tmp0");
        handler.invoke(p0);
        break;
      case 11:
        i_2.f(this.handler, "$tmp0");
        handler.invoke(p0);
        break;
      case 12:
        i_2.f(this.handler, "$tmp0");
        handler.invoke(p0);
        break;
      case 13:
        i_2.f(this.handler, "$tmp0");
        handler.invoke(p0);
        break;
      case 14:
        i_2.f(this.handler, "$tmp0");
        handler.invoke(p0);
        break;
      case 15:
        i_2.f(this.handler, "$tmp0");
        handler.invoke(p0);
        break;
      case 16:
        i_2.f(this.handler, "$tmp0");
        handler.invoke(p0);
        break;


      case 17:
        i_2.f(this.handler, "$tmp0");
        handler.invoke(p0);
        break;
      case 18:
        i_2.f(this.handler, "$tmp0");
        handler.invoke(p0);
        break;
      case 19:
        i_2.f(this.handler, "$tmp0");
        handler.invoke(p0);
        break;
      case 20:
        i_2.f(this.handler, "$tmp0");
        handler.invoke(p0);
        break;
      case 21:
        i_2.f(this.handler, "$tmp0");
        handler.invoke(p0);
        break;
      case 22:
        i_2.f(this.handler, "$tmp0");
        handler.invoke(p0);
        break;
      case 23:
        i_2.f(this.handler, "$tmp0");
        handler.invoke(p0);
        break;

      case 24:
        i_2.f(this.handler, "$tmp0");
        handler.invoke(p0);
        break;
      case 25:
        i_2.f(this.handler, "$tmp0");
        handler.invoke(p0);
        break;


      case 26:
        i_2.f(this.handler, "$tmp0");
        handler.invoke(p0);
        break;
      case 27:
        i_2.f(this.handler, "$tmp0");
        handler.invoke(p0);
        break;

      default:
        i_2.f(this.handler, "$tmp0");
        handler.invoke(p0);
        break;
    }
  }

  @Override
  public  void a (Object Object){
    switch (index) {
      case 0:
        i_2.f(this.handler, "$tmp0");
        handler.invoke(Object);
        break;
      case 1:
        i_2.f(this.handler, "$tmp0");
        handler.invoke(Object);
        break;
      case 2:
        i_2.f(this.handler, "$tmp0");
        handler.invoke(Object);
        break;
      case 3:
        i_2.f(this.handler, "$tmp0");
        handler.invoke(Object);
        break;
      case 4:
        i_2.f(this.handler, "$tmp0");
        handler.invoke(Object);
        break;
      case 5:
        i_2.f(this.handler, "$tmp0");
        handler.invoke(Object);
        break;
      case 6:
        i_2.f(this.handler, "$tmp0");
        handler.invoke(Object);
        break;


      case 7:
        i_2.f(this.handler, "$tmp0");
        handler.invoke(Object);
        break;
      case 8:
        i_2.f(this.handler, "$tmp0");
        handler.invoke(Object);
        break;

      case 9:
        i_2.f(this.handler, "$tmp0");
        handler.invoke(Object);
        break;
      case 10:
        i_2.f(this.handler, "$tmp0");
        handler.invoke(Object);
        break;
      case 11:
        i_2.f(this.handler, "$tmp0");
        handler.invoke(Object);
        break;
      case 12:
        i_2.f(this.handler, "$tmp0");
        handler.invoke(Object);
        break;
      case 13:
        i_2.f(this.handler, "$tmp0");
        handler.invoke(Object);
        break;
      case 14:
        i_2.f(this.handler, "$tmp0");
        handler.invoke(Object);
        break;
      case 15:
        i_2.f(this.handler, "$tmp0");
        handler.invoke(Object);
        break;
      case 16:
        i_2.f(this.handler, "$tmp0");
        handler.invoke(Object);
        break;


      case 17:
        i_2.f(this.handler, "$tmp0");
        handler.invoke(Object);
        break;
      case 18:
        i_2.f(this.handler, "$tmp0");
        handler.invoke(Object);
        break;
      case 19:
        i_2.f(this.handler, "$tmp0");
        handler.invoke(Object);
        break;
      case 20:
        i_2.f(this.handler, "$tmp0");
        handler.invoke(Object);
        break;
      case 21:
        i_2.f(this.handler, "$tmp0");
        handler.invoke(Object);
        break;
      case 22:
        i_2.f(this.handler, "$tmp0");
        handler.invoke(Object);
        break;
      case 23:
        i_2.f(this.handler, "$tmp0");
        handler.invoke(Object);
        break;

      case 24:
        i_2.f(this.handler, "$tmp0");
        handler.invoke(Object);
        break;
      case 25:
        i_2.f(this.handler, "$tmp0");
        handler.invoke(Object);
        break;


      case 26:
        i_2.f(this.handler, "$tmp0");
        handler.invoke(Object);
        break;
      case 27:
        i_2.f(this.handler, "$tmp0");
        handler.invoke(Object);
        break;

      default:
        i_2.f(this.handler, "$tmp0");
        handler.invoke(Object);
        break;
    }
  }
}
