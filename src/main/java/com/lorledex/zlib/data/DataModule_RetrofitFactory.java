/*
 * Dagger Factory for the Retrofit built by DataModule.retrofit. It keeps four providers, and on
 * each get() it pulls an OkHttpClient, a Moshi, a HeaderInterceptor and an ErrorInterceptor from
 * them and passes all four to the static retrofit(). The factory itself caches nothing, so every
 * get() makes a new call to DataModule.retrofit.
 */
package com.lorledex.zlib.data;

import javax.inject.Provider;

import com.lorledex.zlib.data.network.ErrorInterceptor;
import com.lorledex.zlib.data.network.HeaderInterceptor;
import com.squareup.moshi.Moshi;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_RetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<HeaderInterceptor> headerInterceptorProvider;

  private final Provider<ErrorInterceptor> errorInterceptorProvider;

  public DataModule_RetrofitFactory(Provider<OkHttpClient> httpClientProvider,
      Provider<Moshi> moshiProvider, Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<ErrorInterceptor> errorInterceptorProvider) {
    this.httpClientProvider = httpClientProvider;
    this.moshiProvider = moshiProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.errorInterceptorProvider = errorInterceptorProvider;
  }

  @Override
  public Retrofit get() {
    // Provider values are fetched left to right, so a provider that throws stops the build before
    // the later providers run.
    return retrofit(httpClientProvider.get(), moshiProvider.get(), headerInterceptorProvider.get(), errorInterceptorProvider.get());
  }

  public static DataModule_RetrofitFactory create(Provider<OkHttpClient> httpClientProvider,
      Provider<Moshi> moshiProvider, Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<ErrorInterceptor> errorInterceptorProvider) {
    return new DataModule_RetrofitFactory(httpClientProvider, moshiProvider, headerInterceptorProvider, errorInterceptorProvider);
  }

  public static Retrofit retrofit(OkHttpClient httpClient, Moshi moshi,
      HeaderInterceptor headerInterceptor, ErrorInterceptor errorInterceptor) {
    // All configuration sits in DataModule.retrofit; the result then passes through Preconditions.checkNotNullFromProvides.
    Retrofit retrofit = DataModule.retrofit(httpClient, moshi, headerInterceptor, errorInterceptor);
    // checkNotNullFromProvides throws NullPointerException if DataModule.retrofit returned null,
    // so callers never receive null from this method.
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}
