package com.lorledex.zlib.data;

import ca.a_2;

import retrofit2.Retrofit;

import w8.d_2;

/**
 * The input type matches the clearnet factory, so only the wiring ensures that the Tor Retrofit
 * arrives here.
 */
public final class DataModule_ZLibApiTorFactory implements d_2<ZLibApi> {
  private final a_2<Retrofit> retrofitProvider;

  public DataModule_ZLibApiTorFactory(a_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ZLibApi get() {
    return zLibApiTor(retrofitProvider.get());
  }

  public static DataModule_ZLibApiTorFactory create(a_2<Retrofit> retrofitProvider) {
    return new DataModule_ZLibApiTorFactory(retrofitProvider);
  }

  public static ZLibApi zLibApiTor(Retrofit retrofit) {
    // Created through DataModule.zLibApiTor, then passed to k4.a_2.s0.
    ZLibApi api = DataModule.zLibApiTor(retrofit);
    k4.a_2.s0(api);
    return api;
  }
}
