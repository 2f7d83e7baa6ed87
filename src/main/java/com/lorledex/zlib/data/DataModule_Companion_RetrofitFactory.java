/*
 * Builds a Retrofit through the d_2 interface from four providers: an OkHttpClient, a Moshi, a
 * HeaderInterceptor and an ErrorInterceptor. get() pulls one value from each provider on every
 * call and passes them to the static retrofit(). That method leaves all setup to
 * DataModule.Companion.retrofit and passes the built object to a_2.s0 before returning it.
 */
package com.lorledex.zlib.data;

import ca.a_2;

import com.lorledex.zlib.data.network.ErrorInterceptor;
import com.lorledex.zlib.data.network.HeaderInterceptor;
import com.squareup.moshi.Moshi;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import w8.d_2;

public final class DataModule_Companion_RetrofitFactory implements d_2<Retrofit> {
  private final a_2<OkHttpClient> httpClientProvider;

  private final a_2<Moshi> moshiProvider;

  private final a_2<HeaderInterceptor> headerInterceptorProvider;

  private final a_2<ErrorInterceptor> errorInterceptorProvider;

  public DataModule_Companion_RetrofitFactory(a_2<OkHttpClient> httpClientProvider,
      a_2<Moshi> moshiProvider, a_2<HeaderInterceptor> headerInterceptorProvider,
      a_2<ErrorInterceptor> errorInterceptorProvider) {
    this.httpClientProvider = httpClientProvider;
    this.moshiProvider = moshiProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.errorInterceptorProvider = errorInterceptorProvider;
  }

  @Override
  public Retrofit get() {
    // The four get() calls run left to right, so if any provider throws, the later providers are
    // not asked and no Retrofit is built.
    return retrofit(httpClientProvider.get(), moshiProvider.get(), headerInterceptorProvider.get(), errorInterceptorProvider.get());
  }

  /**
   * Same as calling the constructor directly, and each call yields a new factory.
   */
  public static DataModule_Companion_RetrofitFactory create(
      a_2<OkHttpClient> httpClientProvider, a_2<Moshi> moshiProvider,
      a_2<HeaderInterceptor> headerInterceptorProvider,
      a_2<ErrorInterceptor> errorInterceptorProvider) {
    return new DataModule_Companion_RetrofitFactory(httpClientProvider, moshiProvider, headerInterceptorProvider, errorInterceptorProvider);
  }

  public static Retrofit retrofit(OkHttpClient httpClient, Moshi moshi,
      HeaderInterceptor headerInterceptor, ErrorInterceptor errorInterceptor) {
    Retrofit retrofit = DataModule.Companion.retrofit(httpClient, moshi, headerInterceptor, errorInterceptor);
    k4.a_2.s0(retrofit);
    return retrofit;
  }
}
