/*
 * Supplies Moshi through the d_2 interface: get() and the static moshi() both call
 * DataModule.Companion.moshi() and pass the result to a_2.s0 before returning it.
 */
package com.lorledex.zlib.data;

import com.squareup.moshi.Moshi;

import k4.a_2;

import w8.d_2;

public final class DataModule_Companion_MoshiFactory implements d_2<Moshi> {
  @Override
  public Moshi get() {
    return moshi();
  }

  public static DataModule_Companion_MoshiFactory create() {
    return InstanceHolder.instance();
  }

  public static Moshi moshi() {
    Moshi moshi = DataModule.Companion.moshi();
    a_2.s0(moshi);
    return moshi;
  }

  public static final class InstanceHolder {
    /**
     * The factory holds no state, so this one instance is shared by every create() caller.
     */
    private static final DataModule_Companion_MoshiFactory INSTANCE = new DataModule_Companion_MoshiFactory();

    public static DataModule_Companion_MoshiFactory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
