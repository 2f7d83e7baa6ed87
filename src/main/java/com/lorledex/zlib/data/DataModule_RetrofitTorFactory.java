/*
 * Dagger Factory for the Retrofit built by DataModule.retrofitTor. Its four inputs have the same
 * types as those of DataModule_RetrofitFactory, so the two factories differ only in the module
 * method they call, and nothing in the types stops one from being wired in place of the other. On
 * each get() it draws one value per provider and builds again, because nothing is cached here.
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

public final class DataModule_RetrofitTorFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<HeaderInterceptor> headerInterceptorProvider;

  private final Provider<ErrorInterceptor> errorInterceptorProvider;

  public DataModule_RetrofitTorFactory(Provider<OkHttpClient> httpClientProvider,
      Provider<Moshi> moshiProvider, Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<ErrorInterceptor> errorInterceptorProvider) {
    this.httpClientProvider = httpClientProvider;
    this.moshiProvider = moshiProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.errorInterceptorProvider = errorInterceptorProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are evaluated left to right, so an exception in one provider keeps the later ones
    // from being asked.
    return retrofitTor(httpClientProvider.get(), moshiProvider.get(), headerInterceptorProvider.get(), errorInterceptorProvider.get());
  }

  public static DataModule_RetrofitTorFactory create(Provider<OkHttpClient> httpClientProvider,
      Provider<Moshi> moshiProvider, Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<ErrorInterceptor> errorInterceptorProvider) {
    return new DataModule_RetrofitTorFactory(httpClientProvider, moshiProvider, headerInterceptorProvider, errorInterceptorProvider);
  }

  public static Retrofit retrofitTor(OkHttpClient httpClient, Moshi moshi,
      HeaderInterceptor headerInterceptor, ErrorInterceptor errorInterceptor) {
    // Result goes through Preconditions.checkNotNullFromProvides before being returned.
    Retrofit retrofit = DataModule.retrofitTor(httpClient, moshi, headerInterceptor, errorInterceptor);
    // A null from DataModule.retrofitTor makes this call throw NullPointerException instead of
    // being returned.
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}
