/*
 * Dagger Factory for the ZLibApi produced by DataModule.zLibApiTor. Its ZLibApi output has the
 * same type as that of DataModule_ZLibApiFactory, so which one a consumer receives depends only on
 * how the graph wires them. get() requests a Retrofit on every call.
 */
package com.lorledex.zlib.data;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ZLibApiTorFactory implements Factory<ZLibApi> {
  private final Provider<Retrofit> retrofitProvider;

  public DataModule_ZLibApiTorFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ZLibApi get() {
    return zLibApiTor(retrofitProvider.get());
  }

  public static DataModule_ZLibApiTorFactory create(Provider<Retrofit> retrofitProvider) {
    return new DataModule_ZLibApiTorFactory(retrofitProvider);
  }

  public static ZLibApi zLibApiTor(Retrofit retrofit) {
    // Created through DataModule.zLibApiTor, then passed to Preconditions.checkNotNullFromProvides.
    ZLibApi api = DataModule.zLibApiTor(retrofit);
    // A null from the module triggers NullPointerException here.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
