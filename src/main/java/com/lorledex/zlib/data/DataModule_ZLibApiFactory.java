package com.lorledex.zlib.data;

import ca.a_2;

import retrofit2.Retrofit;

import w8.d_2;

/**
 * Turns the supplied Retrofit into a ZLibApi through DataModule.zLibApi.
 */
public final class DataModule_ZLibApiFactory implements d_2<ZLibApi> {
  private final a_2<Retrofit> retrofitProvider;

  public DataModule_ZLibApiFactory(a_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ZLibApi get() {
    return zLibApi(retrofitProvider.get());
  }

  public static DataModule_ZLibApiFactory create(a_2<Retrofit> retrofitProvider) {
    return new DataModule_ZLibApiFactory(retrofitProvider);
  }

  public static ZLibApi zLibApi(Retrofit retrofit) {
    // The API object is passed to k4.a_2.s0 before it is handed out.
    ZLibApi api = DataModule.zLibApi(retrofit);
    k4.a_2.s0(api);
    return api;
  }
}
