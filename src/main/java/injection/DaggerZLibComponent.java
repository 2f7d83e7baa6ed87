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
import com.lorledex.zlib.util.PicassoImageLoader_Factory;
import com.lorledex.zlib.util.RxSchedulerProvider;
import com.lorledex.zlib.util.RxSchedulerProvider_Factory;
import com.lorledex.zlib.util.SchedulerProvider;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.concurrent.ExecutorService;

import event.EventDispatcher;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Wires every provider once at construction; the public accessors only read providers set up in
 * initialize.
 */
public final class DaggerZLibComponent extends ZLibComponent {
  private final DaggerZLibComponent appComponent;

  private ca.a_2<Application> applicationProvider;

  private ca.a_2<Context> contextProvider;

  private ca.a_2<ExecutorService> ioExecutorProvider;

  private ca.a_2<File> cacheDirProvider;

  private ca.a_2<OkHttpClient> httpClientProvider;

  private ca.a_2<SharedPreferences> sharedPreferencesProvider;

  private ca.a_2<HeaderInterceptor> headerInterceptorProvider;

  private ca.a_2<EventDispatcher> eventDispatcherProvider;

  private ca.a_2<ErrorInterceptor> errorInterceptorProvider;

  private ca.a_2<Retrofit> retrofitProvider;

  private ca.a_2<ZLibApi> zLibApiProvider;

  private ca.a_2<OkHttpClient> httpClientTorProvider;

  private ca.a_2<Retrofit> retrofitTorProvider;

  private ca.a_2<ZLibApi> zLibApiTorProvider;

  private ca.a_2<ZLibDatabase> zLibDatabaseProvider;

  private ca.a_2<RxSchedulerProvider> rxSchedulersImplProvider;

  private ca.a_2<ContentResolver> contentResolverProvider;

  private ca.a_2<ZLibBooksRepo> zLibBooksRepoProvider;

  private ca.a_2<Picasso> picassoProvider;

  private ca.a_2<PicassoImageLoader> picassoImageLoaderProvider;

  /**
   * Only the builder calls this, after checking the application is present.
   */
  private DaggerZLibComponent(AppModule appModuleParam, Application applicationParam) {
    this.appComponent = this;
    initialize(appModuleParam, applicationParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is passed by value to later factories, so assigning one after its
   * consumer hands that consumer null.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final AppModule appModuleParam, final Application applicationParam) {
    // Checked before any provider is built, so a missing application fails here and not on first
    // use.
    if (applicationParam == null) {
      throw new NullPointerException("instance cannot be null");
    }
    this.applicationProvider = new w8.e<>(applicationParam);
    // The Context comes from the application provider, so every Context consumer gets the
    // application context.
    this.contextProvider = w8.c_2.a(new ApplicationContextFactory(appModuleParam, applicationProvider));
    this.ioExecutorProvider = w8.c_2.a(new ExecutorFactory(appModuleParam));
    this.cacheDirProvider = w8.c_2.a(new CacheDirFactory(appModuleParam, applicationProvider));
    this.httpClientProvider = w8.c_2.a(new OkHttpClientFactory(appModuleParam, ioExecutorProvider, cacheDirProvider, contextProvider));
    this.sharedPreferencesProvider = w8.c_2.a(new SharedPreferencesFactory(appModuleParam, contextProvider));
    // Not passed through w8.c_2.a like most providers here, so its get calls go straight to the
    // factory.
    this.headerInterceptorProvider = HeaderInterceptor_Factory.create(sharedPreferencesProvider);
    this.eventDispatcherProvider = w8.c_2.a(new EventDispatcherFactory(appModuleParam));
    this.errorInterceptorProvider = ErrorInterceptor_Factory.create(eventDispatcherProvider);
    // Retrofit receives the header and error interceptors as well as the direct client.
    this.retrofitProvider = w8.c_2.a(DataModule_RetrofitFactory.create(httpClientProvider, DataModule_MoshiFactory.create(), headerInterceptorProvider, errorInterceptorProvider));
    this.zLibApiProvider = DataModule_ZLibApiFactory.create(retrofitProvider);
    // Shares the executor and cache directory with the direct client; only the proxy differs.
    this.httpClientTorProvider = w8.c_2.a(new TorOkHttpClientFactory(appModuleParam, contextProvider, ioExecutorProvider, cacheDirProvider));
    // Same interceptors and converter factory as the direct Retrofit; only the HTTP client
    // differs.
    this.retrofitTorProvider = w8.c_2.a(DataModule_RetrofitTorFactory.create(httpClientTorProvider, DataModule_MoshiFactory.create(), headerInterceptorProvider, errorInterceptorProvider));
    this.zLibApiTorProvider = DataModule_ZLibApiTorFactory.create(retrofitTorProvider);
    this.zLibDatabaseProvider = w8.c_2.a(DataModule_ZLibDatabaseFactory.create(contextProvider));
    this.rxSchedulersImplProvider = w8.c_2.a(new RxSchedulerProvider_Factory(ioExecutorProvider));
    this.contentResolverProvider = w8.c_2.a(new ContentResolverFactory(appModuleParam, applicationProvider));
    // The repository gets both the direct and proxied APIs, and the same preferences, resolver and
    // context as the rest of the graph.
    this.zLibBooksRepoProvider = w8.c_2.a(ZLibBooksRepo_Factory.create(zLibApiProvider, zLibApiTorProvider, zLibDatabaseProvider, (ca.a_2) rxSchedulersImplProvider, sharedPreferencesProvider, contentResolverProvider, contextProvider, DataModule_MoshiFactory.create()));
    // Picasso is given the direct client, so image loading never uses the proxied client.
    this.picassoProvider = w8.c_2.a(new PicassoFactory(appModuleParam, contextProvider, httpClientProvider, ioExecutorProvider, headerInterceptorProvider));
    this.picassoImageLoaderProvider = w8.c_2.a(new PicassoImageLoader_Factory(picassoProvider));
  }

  @Override
  public final BooksRepo booksRepo() {
    // The BooksRepo exposed here is the ZLibBooksRepo wired in initialize.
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

  /**
   * The application must be set before build; the module is always created fresh.
   */
  public static final class Builder extends ZLibComponent.ComponentBuilder {
    private Application application;

    private Builder() {
    }

    @Override
    public final Builder application(Application application) {
      // Dereferencing the argument makes a null application throw here.
      application.getClass();
      this.application = application;
      return this;
    }

    @Override
    public final DaggerZLibComponent build() {
      // Build fails if application was never called.
      k4.a_2.q0(Application.class, application);
      return new DaggerZLibComponent(new AppModule(), application);
    }
  }
}
