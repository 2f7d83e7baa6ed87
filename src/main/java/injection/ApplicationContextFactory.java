package injection;

import android.app.Application;
import android.content.Context;

/**
 * Supplies the application-level Context rather than the Application itself, for consumers that
 * take a plain Context.
 */
public final class ApplicationContextFactory implements w8.d_2 {
  private final AppModule module;

  private final ca.a_2<Application> appProvider;

  public ApplicationContextFactory(AppModule module, ca.a_2<Application> appProvider) {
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
