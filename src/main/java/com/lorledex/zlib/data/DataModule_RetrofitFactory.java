package com.lorledex.zlib.data;

import ca.a_2;

import com.lorledex.zlib.data.network.ErrorInterceptor;
import com.lorledex.zlib.data.network.HeaderInterceptor;
import com.squareup.moshi.Moshi;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import w8.d_2;

/**
 * Calls DataModule.retrofit directly rather than the Companion variant; otherwise it matches the
 * Companion factory.
 */
public final class DataModule_RetrofitFactory implements d_2<Retrofit> {
  private final a_2<OkHttpClient> httpClientProvider;

  private final a_2<Moshi> moshiProvider;

  private final a_2<HeaderInterceptor> headerInterceptorProvider;

  private final a_2<ErrorInterceptor> errorInterceptorProvider;

  public DataModule_RetrofitFactory(a_2<OkHttpClient> httpClientProvider,
      a_2<Moshi> moshiProvider, a_2<HeaderInterceptor> headerInterceptorProvider,
      a_2<ErrorInterceptor> errorInterceptorProvider) {
    this.httpClientProvider = httpClientProvider;
    this.moshiProvider = moshiProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.errorInterceptorProvider = errorInterceptorProvider;
  }

  @Override
  public Retrofit get() {
    // Four providers are read in parameter order on each call, so a new Retrofit is built unless
    // they cache.
    return retrofit(httpClientProvider.get(), moshiProvider.get(), headerInterceptorProvider.get(), errorInterceptorProvider.get());
  }

  public static DataModule_RetrofitFactory create(a_2<OkHttpClient> httpClientProvider,
      a_2<Moshi> moshiProvider, a_2<HeaderInterceptor> headerInterceptorProvider,
      a_2<ErrorInterceptor> errorInterceptorProvider) {
    return new DataModule_RetrofitFactory(httpClientProvider, moshiProvider, headerInterceptorProvider, errorInterceptorProvider);
  }

  public static Retrofit retrofit(OkHttpClient httpClient, Moshi moshi,
      HeaderInterceptor headerInterceptor, ErrorInterceptor errorInterceptor) {
    // All configuration sits in DataModule.retrofit; the result then passes through k4.a_2.s0.
    Retrofit retrofit = DataModule.retrofit(httpClient, moshi, headerInterceptor, errorInterceptor);
    k4.a_2.s0(retrofit);
    return retrofit;
  }
}
