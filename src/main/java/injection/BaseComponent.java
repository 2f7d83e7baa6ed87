package injection;

import android.content.SharedPreferences;

import com.lorledex.zlib.data.BooksRepo;
import com.lorledex.zlib.util.ImageLoader;
import com.lorledex.zlib.util.SchedulerProvider;

import events.EventDispatcher;

import retrofit2.Retrofit;

/**
 * What the app-level graph exposes to the screen components that depend on it.
 */
public interface BaseComponent {
  BooksRepo booksRepo();

  EventDispatcher eventDispatcher();

  ImageLoader imageLoader();

  SharedPreferences sharedPreferences();

  SchedulerProvider schedulers();

  /**
   * Exposed so the ui tests reach the same Retrofit instance the app uses; Ui.useHost rewrites its
   * base URL in place.
   */
  Retrofit retrofit();
}
