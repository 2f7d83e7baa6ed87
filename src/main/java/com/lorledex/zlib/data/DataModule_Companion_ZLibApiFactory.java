/*
 * Turns a Retrofit from the injected provider into a ZLibApi through DataModule.Companion.zLibApi,
 * passing the result to a_2.s0 before returning it.
 */
package com.lorledex.zlib.data;

import ca.a_2;

import retrofit2.Retrofit;

import w8.d_2;

public final class DataModule_Companion_ZLibApiFactory implements d_2<ZLibApi> {
  private final a_2<Retrofit> retrofitProvider;

  public DataModule_Companion_ZLibApiFactory(a_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ZLibApi get() {
    // A Retrofit is requested from the provider again on each get() call.
    return zLibApi(retrofitProvider.get());
  }

  public static DataModule_Companion_ZLibApiFactory create(a_2<Retrofit> retrofitProvider) {
    return new DataModule_Companion_ZLibApiFactory(retrofitProvider);
  }

  public static ZLibApi zLibApi(Retrofit retrofit) {
    ZLibApi api = DataModule.Companion.zLibApi(retrofit);
    k4.a_2.s0(api);
    return api;
  }
}
