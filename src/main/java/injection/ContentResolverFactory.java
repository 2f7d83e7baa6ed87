package injection;

import android.app.Application;
import android.content.ContentResolver;

/**
 * Supplies the application's ContentResolver, taken from the application instance given to the
 * component builder.
 */
public final class ContentResolverFactory implements w8.d_2 {
  private final AppModule module;

  private final ca.a_2<Application> appProvider;

  public ContentResolverFactory(AppModule module, ca.a_2<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public final Object get() {
    Application app = appProvider.get();
    ContentResolver contentResolver = app.getContentResolver();
    return contentResolver;
  }
}
