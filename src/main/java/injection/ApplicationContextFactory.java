/*
 * Supplies the application-level Context: each get() asks the Application provider for its
 * instance and returns its getApplicationContext(), typed as Object because the Factory is raw.
 */
package injection;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApplicationContextFactory implements Factory {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public ApplicationContextFactory(AppModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public final Object get() {
    Application app = appProvider.get();
    Context applicationContext = app.getApplicationContext();
    return applicationContext;
  }
}
