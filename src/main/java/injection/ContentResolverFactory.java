/*
 * Supplies the ContentResolver: each get() pulls the Application from its provider and returns its
 * getContentResolver(); the component memoizes it and hands it to the books repository factory.
 */
package injection;

import android.app.Application;
import android.content.ContentResolver;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContentResolverFactory implements Factory {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public ContentResolverFactory(AppModule module, Provider<Application> appProvider) {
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
