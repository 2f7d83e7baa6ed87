/*
 * Supplies the app's cache directory by reading getCacheDir() from the provided Application on
 * each get(); the component passes it to both HTTP client factories as their cache root.
 */
package injection;

import android.app.Application;

import java.io.File;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CacheDirFactory implements Factory {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public CacheDirFactory(AppModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public final Object get() {
    Application app = appProvider.get();
    File cacheDir = app.getCacheDir();
    return cacheDir;
  }
}
