/*
 * Dagger factory for Moshi with no inputs: get() and the static moshi() both obtain the value from
 * DataModule.moshi() on every call, and a null result raises NullPointerException instead of being
 * returned.
 */
package com.lorledex.zlib.data;

import com.squareup.moshi.Moshi;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class DataModule_MoshiFactory implements Factory<Moshi> {
  @Override
  public Moshi get() {
    return moshi();
  }

  public static DataModule_MoshiFactory create() {
    return InstanceHolder.instance();
  }

  public static Moshi moshi() {
    Moshi moshi = DataModule.moshi();
    // Return value passes through Preconditions.checkNotNullFromProvides first.
    Preconditions.checkNotNullFromProvides(moshi);
    return moshi;
  }

  public static final class InstanceHolder {
    /**
     * The factory holds no state, so this single instance is shared by every create() caller.
     */
    private static final DataModule_MoshiFactory INSTANCE = new DataModule_MoshiFactory();

    public static DataModule_MoshiFactory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
