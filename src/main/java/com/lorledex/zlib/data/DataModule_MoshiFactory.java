package com.lorledex.zlib.data;

import com.squareup.moshi.Moshi;

import k4.a_2;

import w8.d_2;

/**
 * Stateless, so one shared instance from the holder serves all callers.
 */
public final class DataModule_MoshiFactory implements d_2<Moshi> {
  @Override
  public Moshi get() {
    return moshi();
  }

  public static DataModule_MoshiFactory create() {
    return InstanceHolder.instance();
  }

  public static Moshi moshi() {
    Moshi moshi = DataModule.moshi();
    // Return value passes through a_2.s0 first.
    a_2.s0(moshi);
    return moshi;
  }

  public static final class InstanceHolder {
    private static final DataModule_MoshiFactory INSTANCE = new DataModule_MoshiFactory();

    public static DataModule_MoshiFactory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
