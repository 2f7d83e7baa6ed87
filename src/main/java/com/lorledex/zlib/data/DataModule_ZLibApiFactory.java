/*
 * Dagger Factory that derives a ZLibApi from a Retrofit by calling DataModule.zLibApi. get() asks
 * the provider for a Retrofit each time and forwards it to the static zLibApi().
 */
package com.lorledex.zlib.data;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ZLibApiFactory implements Factory<ZLibApi> {
  private final Provider<Retrofit> retrofitProvider;

  public DataModule_ZLibApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ZLibApi get() {
    return zLibApi(retrofitProvider.get());
  }

  public static DataModule_ZLibApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new DataModule_ZLibApiFactory(retrofitProvider);
  }

  public static ZLibApi zLibApi(Retrofit retrofit) {
    // The API object is passed to Preconditions.checkNotNullFromProvides before it is handed out.
    ZLibApi api = DataModule.zLibApi(retrofit);
    // Throws NullPointerException when the module method returns null.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
