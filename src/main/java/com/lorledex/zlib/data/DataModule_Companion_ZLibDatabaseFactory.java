/*
 * Produces the ZLibDatabase from an Android Context. get() takes the Context from the injected
 * provider and calls the static zLibDatabase(), which delegates to
 * DataModule.Companion.zLibDatabase and passes the result to a_2.s0 before returning it; this
 * happens again on every get().
 */
package com.lorledex.zlib.data;

import android.content.Context;

import ca.a_2;

import com.lorledex.zlib.data.db.ZLibDatabase;

import w8.d_2;

public final class DataModule_Companion_ZLibDatabaseFactory implements d_2<ZLibDatabase> {
  private final a_2<Context> contextProvider;

  public DataModule_Companion_ZLibDatabaseFactory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ZLibDatabase get() {
    return zLibDatabase(contextProvider.get());
  }

  public static DataModule_Companion_ZLibDatabaseFactory create(
      a_2<Context> contextProvider) {
    return new DataModule_Companion_ZLibDatabaseFactory(contextProvider);
  }

  public static ZLibDatabase zLibDatabase(Context context) {
    ZLibDatabase database = DataModule.Companion.zLibDatabase(context);
    k4.a_2.s0(database);
    return database;
  }
}
