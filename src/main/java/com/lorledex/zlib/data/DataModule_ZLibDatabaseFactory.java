package com.lorledex.zlib.data;

import android.content.Context;

import ca.a_2;

import com.lorledex.zlib.data.db.ZLibDatabase;

import w8.d_2;

/**
 * Each get asks DataModule.zLibDatabase for a database, so reuse across callers depends on the
 * wiring.
 */
public final class DataModule_ZLibDatabaseFactory implements d_2<ZLibDatabase> {
  private final a_2<Context> contextProvider;

  public DataModule_ZLibDatabaseFactory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ZLibDatabase get() {
    return zLibDatabase(contextProvider.get());
  }

  public static DataModule_ZLibDatabaseFactory create(a_2<Context> contextProvider) {
    return new DataModule_ZLibDatabaseFactory(contextProvider);
  }

  public static ZLibDatabase zLibDatabase(Context context) {
    // The result passes through k4.a_2.s0 before it is returned.
    ZLibDatabase database = DataModule.zLibDatabase(context);
    k4.a_2.s0(database);
    return database;
  }
}
