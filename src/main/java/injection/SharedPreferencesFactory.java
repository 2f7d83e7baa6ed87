package injection;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Supplies the SharedPreferences read by the header interceptor and the books repository.
 */
public final class SharedPreferencesFactory implements w8.d_2 {
  private final AppModule module;

  private final ca.a_2<Context> contextProvider;

  public SharedPreferencesFactory(AppModule module, ca.a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    Context context = contextProvider.get();
    SharedPreferences preferences = e2.a_2.a(context);
    return preferences;
  }
}
