/*
 * Dagger Factory for ZLibDatabase that needs only an Android Context. get() fetches the Context
 * from its provider on every call and passes it to the static zLibDatabase(), which delegates to
 * DataModule.zLibDatabase.
 */
package com.lorledex.zlib.data;

import android.content.Context;

import javax.inject.Provider;

import com.lorledex.zlib.data.db.ZLibDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ZLibDatabaseFactory implements Factory<ZLibDatabase> {
  private final Provider<Context> contextProvider;

  public DataModule_ZLibDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ZLibDatabase get() {
    return zLibDatabase(contextProvider.get());
  }

  public static DataModule_ZLibDatabaseFactory create(Provider<Context> contextProvider) {
    return new DataModule_ZLibDatabaseFactory(contextProvider);
  }

  public static ZLibDatabase zLibDatabase(Context context) {
    // The result passes through Preconditions.checkNotNullFromProvides before it is returned.
    ZLibDatabase database = DataModule.zLibDatabase(context);
    // Throws NullPointerException when the module returns null, rather than handing out a null
    // database.
    Preconditions.checkNotNullFromProvides(database);
    return database;
  }
}
