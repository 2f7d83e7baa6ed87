package injection;

import android.content.Context;

import com.lorledex.zlib.data.network.HeaderInterceptor;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import java.util.concurrent.ExecutorService;

import okhttp3.OkHttpClient;

/**
 * Builds Picasso on a copy of the direct HTTP client, so image requests share its pool, cache and
 * timeouts.
 */
public final class PicassoFactory implements w8.d_2 {
  private final AppModule module;

  private final ca.a_2<Context> contextProvider;

  private final ca.a_2<OkHttpClient> httpClientProvider;

  private final ca.a_2<ExecutorService> executorProvider;

  private final ca.a_2<HeaderInterceptor> headerInterceptorProvider;

  public PicassoFactory(
      AppModule module,
      ca.a_2<Context> contextProvider,
      ca.a_2<OkHttpClient> httpClientProvider,
      ca.a_2<ExecutorService> executorProvider,
      ca.a_2<HeaderInterceptor> headerInterceptorProvider) {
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
    // newBuilder copies the shared client; adding the header interceptor here leaves the shared
    // client itself unchanged.
    OkHttpClient imageClient = httpClient.newBuilder().addInterceptor(headerInterceptor).build();
    na.i_2.c(context);
    Picasso.Builder builder = new Picasso.Builder(context).downloader(new OkHttp3Downloader(imageClient));
    na.i_2.c(executor);
    // Image loading runs on the shared I/O pool, so image and network work compete for the same
    // threads.
    return builder.executor(executor).build();
  }
}
