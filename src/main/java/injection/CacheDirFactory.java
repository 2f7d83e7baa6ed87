package injection;

import android.app.Application;

import java.io.File;

/**
 * Supplies the application's cache directory, which the HTTP clients use as the parent of their
 * on-disk cache.
 */
public final class CacheDirFactory implements w8.d_2 {
  private final AppModule module;

  private final ca.a_2<Application> appProvider;

  public CacheDirFactory(AppModule module, ca.a_2<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public final Object get() {
    Application app = appProvider.get();
    // Read from the application each time get is called; the module is never consulted.
    File cacheDir = app.getCacheDir();
    return cacheDir;
  }
}
