/*
 * Wires the application's object graph: the builder takes an Application, and initialize() links
 * each dependency's provider to the providers it needs without building anything yet. The first
 * accessor call, such as booksRepo(), then creates the executor, HTTP client, Retrofit, API,
 * database and repository along its chain. Most providers are wrapped in DoubleCheck, so each
 * yields one instance per component. The direct and proxied network stacks are parallel chains
 * sharing the io executor and the header and error interceptor providers.
 */
package injection;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;

import com.lorledex.zlib.data.BooksRepo;
import com.lorledex.zlib.data.DataModule_MoshiFactory;
import com.lorledex.zlib.data.DataModule_RetrofitFactory;
import com.lorledex.zlib.data.DataModule_RetrofitTorFactory;
import com.lorledex.zlib.data.DataModule_ZLibApiFactory;
import com.lorledex.zlib.data.DataModule_ZLibApiTorFactory;
import com.lorledex.zlib.data.DataModule_ZLibDatabaseFactory;
import com.lorledex.zlib.data.ZLibApi;
import com.lorledex.zlib.data.ZLibBooksRepo;
import com.lorledex.zlib.data.ZLibBooksRepo_Factory;
import com.lorledex.zlib.data.db.ZLibDatabase;
import com.lorledex.zlib.data.network.ErrorInterceptor;
import com.lorledex.zlib.data.network.ErrorInterceptor_Factory;
import com.lorledex.zlib.data.network.HeaderInterceptor;
import com.lorledex.zlib.data.network.HeaderInterceptor_Factory;
import com.lorledex.zlib.util.ImageLoader;
import com.lorledex.zlib.util.PicassoImageLoader;
import com.lorledex.zlib.util.PicassoBasedFactory;
import com.lorledex.zlib.util.RxSchedulerProvider;
import com.lorledex.zlib.util.SchedulerProvider;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.concurrent.ExecutorService;

import events.EventDispatcher;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerZLibComponent extends ZLibComponent {
  private final DaggerZLibComponent appComponent;

  private Provider<Application> applicationProvider;

  private Provider<Context> contextProvider;

  private Provider<ExecutorService> ioExecutorProvider;

  private Provider<File> cacheDirProvider;

  private Provider<OkHttpClient> httpClientProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<HeaderInterceptor> headerInterceptorProvider;

  private Provider<EventDispatcher> eventDispatcherProvider;

  private Provider<ErrorInterceptor> errorInterceptorProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<ZLibApi> zLibApiProvider;

  private Provider<OkHttpClient> httpClientTorProvider;

  private Provider<Retrofit> retrofitTorProvider;

  private Provider<ZLibApi> zLibApiTorProvider;

  private Provider<ZLibDatabase> zLibDatabaseProvider;

  private Provider<RxSchedulerProvider> rxSchedulersImplProvider;

  private Provider<ContentResolver> contentResolverProvider;

  private Provider<ZLibBooksRepo> zLibBooksRepoProvider;

  private Provider<Picasso> picassoProvider;

  private Provider<PicassoImageLoader> picassoImageLoaderProvider;

  private DaggerZLibComponent(AppModule appModuleParam, Application applicationParam) {
    this.appComponent = this;
    initialize(appModuleParam, applicationParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory stores the Provider fields given to its constructor, so a provider
   * must be assigned before any line passes it on; moving the httpClientProvider line above
   * ioExecutorProvider would hand OkHttpClientFactory a null provider that fails only on first
   * use.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final AppModule appModuleParam, final Application applicationParam) {
    // Rejects a null Application before wiring, since the context, cache directory and resolver
    // providers all derive from it.
    if (applicationParam == null) {
      throw new NullPointerException("instance cannot be null");
    }
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // DoubleCheck memoizes: the first get() runs the wrapped factory, and later calls from any
    // thread return that same result.
    this.contextProvider = DoubleCheck.provider(new ApplicationContextFactory(appModuleParam, applicationProvider));
    this.ioExecutorProvider = DoubleCheck.provider(new ExecutorFactory(appModuleParam));
    this.cacheDirProvider = DoubleCheck.provider(new CacheDirFactory(appModuleParam, applicationProvider));
    this.httpClientProvider = DoubleCheck.provider(new OkHttpClientFactory(appModuleParam, ioExecutorProvider, cacheDirProvider, contextProvider));
    this.sharedPreferencesProvider = DoubleCheck.provider(new SharedPreferencesFactory(appModuleParam, contextProvider));
    // Not passed through DoubleCheck.provider like most providers here, so its get calls go straight to the
    // factory.
    this.headerInterceptorProvider = HeaderInterceptor_Factory.create(sharedPreferencesProvider);
    this.eventDispatcherProvider = DoubleCheck.provider(new EventDispatcherFactory(appModuleParam));
    this.errorInterceptorProvider = ErrorInterceptor_Factory.create(eventDispatcherProvider);
    this.retrofitProvider = DoubleCheck.provider(DataModule_RetrofitFactory.create(httpClientProvider, DataModule_MoshiFactory.create(), headerInterceptorProvider, errorInterceptorProvider));
    // Not wrapped, so the ZLibApi is not cached here, though the Retrofit it reads from is.
    this.zLibApiProvider = DataModule_ZLibApiFactory.create(retrofitProvider);
    // Second network chain: its own client, Retrofit and API, but the same executor, cache root
    // and interceptor providers as the direct one.
    this.httpClientTorProvider = DoubleCheck.provider(new TorOkHttpClientFactory(appModuleParam, contextProvider, ioExecutorProvider, cacheDirProvider));
    this.retrofitTorProvider = DoubleCheck.provider(DataModule_RetrofitTorFactory.create(httpClientTorProvider, DataModule_MoshiFactory.create(), headerInterceptorProvider, errorInterceptorProvider));
    this.zLibApiTorProvider = DataModule_ZLibApiTorFactory.create(retrofitTorProvider);
    this.zLibDatabaseProvider = DoubleCheck.provider(DataModule_ZLibDatabaseFactory.create(contextProvider));
    // This is the util-package ExecutorFactory, not the same-named class in this package; it
    // builds the scheduler provider from the shared io executor.
    this.rxSchedulersImplProvider = DoubleCheck.provider(new com.lorledex.zlib.util.ExecutorFactory(ioExecutorProvider));
    this.contentResolverProvider = DoubleCheck.provider(new ContentResolverFactory(appModuleParam, applicationProvider));
    // The repository receives both the direct and the proxied API providers; among its inputs only
    // those two and the Moshi factory are not memoized.
    this.zLibBooksRepoProvider = DoubleCheck.provider(ZLibBooksRepo_Factory.create(zLibApiProvider, zLibApiTorProvider, zLibDatabaseProvider, (Provider) rxSchedulersImplProvider, sharedPreferencesProvider, contentResolverProvider, contextProvider, DataModule_MoshiFactory.create()));
    this.picassoProvider = DoubleCheck.provider(new PicassoFactory(appModuleParam, contextProvider, httpClientProvider, ioExecutorProvider, headerInterceptorProvider));
    this.picassoImageLoaderProvider = DoubleCheck.provider(new PicassoBasedFactory(picassoProvider));
  }

  @Override
  public final BooksRepo booksRepo() {
    return zLibBooksRepoProvider.get();
  }

  @Override
  public final EventDispatcher eventDispatcher() {
    return eventDispatcherProvider.get();
  }

  @Override
  public final ImageLoader imageLoader() {
    return picassoImageLoaderProvider.get();
  }

  @Override
  public final SharedPreferences sharedPreferences() {
    return sharedPreferencesProvider.get();
  }

  @Override
  public final SchedulerProvider schedulers() {
    return rxSchedulersImplProvider.get();
  }

  @Override
  public final Retrofit retrofit() {
    return retrofitProvider.get();
  }

  public static final class Builder extends ZLibComponent.ComponentBuilder {
    private Application application;

    private Builder() {
    }

    @Override
    public final Builder application(Application application) {
      // getClass() throws NullPointerException on null, so a missing Application fails here rather
      // than at build().
      application.getClass();
      this.application = application;
      return this;
    }

    @Override
    public final DaggerZLibComponent build() {
      // Throws if application() was never called; each build() creates a fresh AppModule.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerZLibComponent(new AppModule(), application);
    }
  }
}
