/*
 * Dagger builds the app-level graph from AppModule and DataModule as one @Singleton component that
 * exposes BaseComponent's getters. The builder binds the Application instance so it can be
 * injected in that graph, and build() returns the finished component.
 */
package injection;

import android.app.Application;

import com.lorledex.zlib.data.DataModule;

import dagger.BindsInstance;
import dagger.Component;

import javax.inject.Singleton;

/**
 * The app-level component; DaggerZLibComponent is its implementation, built once in ZlibApp.
 */
@Singleton
@Component(modules = {AppModule.class, DataModule.class})
public abstract class ZLibComponent implements BaseComponent {

  @Component.Builder
  public abstract static class ComponentBuilder {
    @BindsInstance
    public abstract ComponentBuilder application(Application application);

    public abstract ZLibComponent build();
  }
}
