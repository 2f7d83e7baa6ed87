/*
 * Builds the proxied HTTP client, matching the direct client's setup except that every connection
 * goes through a SOCKS proxy on localhost. It runs async calls on the shared io executor, installs
 * TlsSocketFactory when that has a trust manager, and caches responses under its own subfolder.
 * Any throwable during setup, checked or not, propagates unchanged.
 */
package injection;

import android.content.Context;

import com.lorledex.zlib.util.TlsSocketFactory;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class TorOkHttpClientFactory implements Factory {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ExecutorService> executorProvider;

  private final Provider<File> cacheDirProvider;

  public TorOkHttpClientFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<ExecutorService> executorProvider,
      Provider<File> cacheDirProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
    this.cacheDirProvider = cacheDirProvider;
  }

  @Override
  public final Object get() {
    try {
      Context context = contextProvider.get();
      ExecutorService executor = executorProvider.get();
      File cacheDir = cacheDirProvider.get();
      OkHttpClient.Builder builder = new OkHttpClient.Builder();
      Intrinsics.checkNotNull(executor);
      builder.dispatcher(new Dispatcher(executor));
      // Route traffic through the local Tor SOCKS proxy.
      Proxy.Type type = Proxy.Type.SOCKS;
      // The address is created unresolved, so no lookup of localhost happens while the client is
      // built; the port is fixed at 9050.
      InetSocketAddress address = InetSocketAddress.createUnresolved("localhost", 9050);
      builder.proxy(new Proxy(type, address));
      TlsSocketFactory socketFactory = new TlsSocketFactory();
      // As in the direct client, a null trust manager leaves OkHttp's default TLS setup in place.
      if (socketFactory.getTrustManager() != null) {
        X509TrustManager trustManager = socketFactory.getTrustManager();
        Intrinsics.checkNotNull(trustManager);
        builder.sslSocketFactory(socketFactory, trustManager);
      }
      // Uses the same size as the direct client, but its own directory, so the two clients never
      // share one cache location.
      File httpCacheDir = new File(cacheDir, "tor_http_cache");
      builder.cache(new Cache(httpCacheDir, 209715200L));
      TimeUnit unit = TimeUnit.SECONDS;
      // Same 15-second connect, write and read limits as the direct client.
      builder.connectTimeout(15L, unit).writeTimeout(15L, unit).readTimeout(15L, unit);
      return builder.build();
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast to T is erased, so the original throwable leaves as is while the caller's
    // throw satisfies the compiler.
    throw (T) thrown;
  }
}
