/*
 * Supplies the app's default SharedPreferences: each get() takes the Context from its provider,
 * which the component feeds with the application context, and passes it to
 * PreferenceManager.getDefaultSharedPreferences.
 */
package injection;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SharedPreferencesFactory implements Factory {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public SharedPreferencesFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    Context context = contextProvider.get();
    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
    return preferences;
  }
}
