/*
 * Has the same shape as DataModule_Companion_ZLibApiFactory but calls
 * DataModule.Companion.zLibApiTor, so which Retrofit the injected provider supplies decides the
 * client that results; the ZLibApi goes to a_2.s0 before it is returned.
 */
package com.lorledex.zlib.data;

import ca.a_2;

import retrofit2.Retrofit;

import w8.d_2;

public final class DataModule_Companion_ZLibApiTorFactory implements d_2<ZLibApi> {
  private final a_2<Retrofit> retrofitProvider;

  public DataModule_Companion_ZLibApiTorFactory(a_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ZLibApi get() {
    return zLibApiTor(retrofitProvider.get());
  }

  public static DataModule_Companion_ZLibApiTorFactory create(
      a_2<Retrofit> retrofitProvider) {
    return new DataModule_Companion_ZLibApiTorFactory(retrofitProvider);
  }

  public static ZLibApi zLibApiTor(Retrofit retrofit) {
    ZLibApi api = DataModule.Companion.zLibApiTor(retrofit);
    k4.a_2.s0(api);
    return api;
  }
}
