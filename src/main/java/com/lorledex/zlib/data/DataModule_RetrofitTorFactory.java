package com.lorledex.zlib.data;

import ca.a_2;

import com.lorledex.zlib.data.network.ErrorInterceptor;
import com.lorledex.zlib.data.network.HeaderInterceptor;
import com.squareup.moshi.Moshi;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import w8.d_2;

/**
 * Uses DataModule.retrofitTor, giving a Retrofit separate from the clearnet one even though the
 * inputs have the same types.
 */
public final class DataModule_RetrofitTorFactory implements d_2<Retrofit> {
  private final a_2<OkHttpClient> httpClientProvider;

  private final a_2<Moshi> moshiProvider;

  private final a_2<HeaderInterceptor> headerInterceptorProvider;

  private final a_2<ErrorInterceptor> errorInterceptorProvider;

  public DataModule_RetrofitTorFactory(a_2<OkHttpClient> httpClientProvider,
      a_2<Moshi> moshiProvider, a_2<HeaderInterceptor> headerInterceptorProvider,
      a_2<ErrorInterceptor> errorInterceptorProvider) {
    this.httpClientProvider = httpClientProvider;
    this.moshiProvider = moshiProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.errorInterceptorProvider = errorInterceptorProvider;
  }

  @Override
  public Retrofit get() {
    // Keep provider order aligned with the retrofitTor parameters, as both interceptors sit next
    // to each other.
    return retrofitTor(httpClientProvider.get(), moshiProvider.get(), headerInterceptorProvider.get(), errorInterceptorProvider.get());
  }

  public static DataModule_RetrofitTorFactory create(a_2<OkHttpClient> httpClientProvider,
      a_2<Moshi> moshiProvider, a_2<HeaderInterceptor> headerInterceptorProvider,
      a_2<ErrorInterceptor> errorInterceptorProvider) {
    return new DataModule_RetrofitTorFactory(httpClientProvider, moshiProvider, headerInterceptorProvider, errorInterceptorProvider);
  }

  public static Retrofit retrofitTor(OkHttpClient httpClient, Moshi moshi,
      HeaderInterceptor headerInterceptor, ErrorInterceptor errorInterceptor) {
    // Result goes through k4.a_2.s0 before being returned.
    Retrofit retrofit = DataModule.retrofitTor(httpClient, moshi, headerInterceptor, errorInterceptor);
    k4.a_2.s0(retrofit);
    return retrofit;
  }
}
