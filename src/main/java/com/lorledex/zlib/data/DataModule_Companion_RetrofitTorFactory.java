/*
 * Builds the Retrofit made by DataModule.Companion.retrofitTor through the d_2 interface. Its
 * inputs have the same four types as DataModule_Companion_RetrofitFactory, so the two factories
 * differ only in which Companion method they reach. get() draws one value from each provider per
 * call and passes them to retrofitTor(), which passes the built object to a_2.s0 before returning
 * it.
 */
package com.lorledex.zlib.data;

import ca.a_2;

import com.lorledex.zlib.data.network.ErrorInterceptor;
import com.lorledex.zlib.data.network.HeaderInterceptor;
import com.squareup.moshi.Moshi;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import w8.d_2;

public final class DataModule_Companion_RetrofitTorFactory implements d_2<Retrofit> {
  private final a_2<OkHttpClient> httpClientProvider;

  private final a_2<Moshi> moshiProvider;

  private final a_2<HeaderInterceptor> headerInterceptorProvider;

  private final a_2<ErrorInterceptor> errorInterceptorProvider;

  public DataModule_Companion_RetrofitTorFactory(a_2<OkHttpClient> httpClientProvider,
      a_2<Moshi> moshiProvider, a_2<HeaderInterceptor> headerInterceptorProvider,
      a_2<ErrorInterceptor> errorInterceptorProvider) {
    this.httpClientProvider = httpClientProvider;
    this.moshiProvider = moshiProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.errorInterceptorProvider = errorInterceptorProvider;
  }

  @Override
  public Retrofit get() {
    // Providers are asked left to right, so an exception from one stops the build before the later
    // providers run.
    return retrofitTor(httpClientProvider.get(), moshiProvider.get(), headerInterceptorProvider.get(), errorInterceptorProvider.get());
  }

  public static DataModule_Companion_RetrofitTorFactory create(
      a_2<OkHttpClient> httpClientProvider, a_2<Moshi> moshiProvider,
      a_2<HeaderInterceptor> headerInterceptorProvider,
      a_2<ErrorInterceptor> errorInterceptorProvider) {
    return new DataModule_Companion_RetrofitTorFactory(httpClientProvider, moshiProvider, headerInterceptorProvider, errorInterceptorProvider);
  }

  public static Retrofit retrofitTor(OkHttpClient httpClient, Moshi moshi,
      HeaderInterceptor headerInterceptor, ErrorInterceptor errorInterceptor) {
    Retrofit retrofit = DataModule.Companion.retrofitTor(httpClient, moshi, headerInterceptor, errorInterceptor);
    k4.a_2.s0(retrofit);
    return retrofit;
  }
}
