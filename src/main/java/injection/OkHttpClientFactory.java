/*
 * Builds the direct HTTP client: OkHttp's async calls run on the shared io executor, TLS goes
 * through TlsSocketFactory when it offers a trust manager, and responses are cached on disk under
 * the app cache directory. Any throwable during setup, checked or not, propagates unchanged.
 */
package injection;

import android.content.Context;

import com.lorledex.zlib.util.TlsSocketFactory;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class OkHttpClientFactory implements Factory {
  private final AppModule module;

  private final Provider<ExecutorService> executorProvider;

  private final Provider<File> cacheDirProvider;

  private final Provider<Context> contextProvider;

  public OkHttpClientFactory(
      AppModule module,
      Provider<ExecutorService> executorProvider,
      Provider<File> cacheDirProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.cacheDirProvider = cacheDirProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    try {
      ExecutorService executor = executorProvider.get();
      File cacheDir = cacheDirProvider.get();
      Context context = contextProvider.get();
      OkHttpClient.Builder builder = new OkHttpClient.Builder();
      Intrinsics.checkNotNull(executor);
      builder.dispatcher(new Dispatcher(executor));
      TlsSocketFactory socketFactory = new TlsSocketFactory();
      // The factory is installed only with a trust manager; when there is none, the builder keeps
      // OkHttp's default TLS setup.
      if (socketFactory.getTrustManager() != null) {
        X509TrustManager trustManager = socketFactory.getTrustManager();
        Intrinsics.checkNotNull(trustManager);
        builder.sslSocketFactory(socketFactory, trustManager);
      }
      File httpCacheDir = new File(cacheDir, "http_cache");
      // Cache limit of 209715200 bytes, which is 200 MiB, in the http_cache subfolder.
      builder.cache(new Cache(httpCacheDir, 209715200L));
      TimeUnit unit = TimeUnit.SECONDS;
      // Connect, write and read each get their own 15-second limit.
      builder.connectTimeout(15L, unit).writeTimeout(15L, unit).readTimeout(15L, unit);
      return builder.build();
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast to T is erased, so the original throwable leaves as is; the
    // RuntimeException return type only lets the caller write throw.
    throw (T) thrown;
  }
}
