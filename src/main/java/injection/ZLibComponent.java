package injection;

import android.app.Application;

import com.lorledex.zlib.data.DataModule;

import dagger.Component;

import javax.inject.Singleton;

/**
 * The app-level component; DaggerZLibComponent is its implementation, built once in ZlibApp.
 */
@Singleton
@Component(modules = {AppModule.class, DataModule.class})
public abstract class ZLibComponent implements BaseComponent {

  public abstract static class ComponentBuilder {
    public abstract ComponentBuilder application(Application application);

    public abstract ZLibComponent build();
  }
}
