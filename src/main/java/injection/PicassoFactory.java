/*
 * Builds the Picasso instance used for image loading. It derives an image client from the direct
 * HTTP client by adding the header interceptor, downloads through it with OkHttp3Downloader, and
 * runs Picasso's work on the shared io executor.
 */
package injection;

import android.content.Context;

import com.lorledex.zlib.data.network.HeaderInterceptor;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import java.util.concurrent.ExecutorService;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class PicassoFactory implements Factory {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<ExecutorService> executorProvider;

  private final Provider<HeaderInterceptor> headerInterceptorProvider;

  public PicassoFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<OkHttpClient> httpClientProvider,
      Provider<ExecutorService> executorProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.httpClientProvider = httpClientProvider;
    this.executorProvider = executorProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
  }

  @Override
  public final Object get() {
    Context context = contextProvider.get();
    OkHttpClient httpClient = httpClientProvider.get();
    ExecutorService executor = executorProvider.get();
    HeaderInterceptor headerInterceptor = headerInterceptorProvider.get();
    // newBuilder() keeps the base client's connection pool, dispatcher and cache but adds the
    // interceptor only to this copy, so the base client other users share stays unchanged.
    OkHttpClient imageClient = httpClient.newBuilder().addInterceptor(headerInterceptor).build();
    // These checks throw NullPointerException before the Picasso builder is touched if a provider
    // yields null.
    Intrinsics.checkNotNull(context);
    Picasso.Builder builder = new Picasso.Builder(context).downloader(new OkHttp3Downloader(imageClient));
    Intrinsics.checkNotNull(executor);
    return builder.executor(executor).build();
  }
}
