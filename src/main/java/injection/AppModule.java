package injection;

import dagger.Module;

/**
 * The app module; what it provides is built by the factories in this package (ApplicationContextFactory,
 * ExecutorFactory, OkHttpClientFactory, ...), which hold it but never call it.
 */
@Module
public final class AppModule {
}
