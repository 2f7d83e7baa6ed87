/*
 * Dagger Factory that assembles a ZLibBooksRepo from eight providers: two ZLibApi clients, the
 * ZLibDatabase, a SchedulerProvider, SharedPreferences, a ContentResolver, a Context and Moshi.
 * get() pulls one value from every provider on each call and passes them to newInstance(), which
 * calls the ZLibBooksRepo constructor in the same order. Nothing is cached, so each get() builds a
 * new repository.
 */
package com.lorledex.zlib.data;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;

import com.lorledex.zlib.data.db.ZLibDatabase;
import com.lorledex.zlib.util.SchedulerProvider;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

public final class ZLibBooksRepo_Factory implements Factory<ZLibBooksRepo> {
  /**
   * apiClearnetProvider and torApiProvider share the type Provider<ZLibApi>, so only their
   * position in the constructor and in create() tells them apart. Swapping the two arguments still
   * compiles but swaps the values ZLibBooksRepo receives as apiClearnet and torApi.
   */
  private final Provider<ZLibApi> apiClearnetProvider;

  private final Provider<ZLibApi> torApiProvider;

  private final Provider<ZLibDatabase> dbProvider;

  private final Provider<SchedulerProvider> schedulersProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Moshi> moshiProvider;

  public ZLibBooksRepo_Factory(Provider<ZLibApi> apiClearnetProvider,
      Provider<ZLibApi> torApiProvider, Provider<ZLibDatabase> dbProvider,
      Provider<SchedulerProvider> schedulersProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ContentResolver> contentResolverProvider, Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider) {
    this.apiClearnetProvider = apiClearnetProvider;
    this.torApiProvider = torApiProvider;
    this.dbProvider = dbProvider;
    this.schedulersProvider = schedulersProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contentResolverProvider = contentResolverProvider;
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public ZLibBooksRepo get() {
    // Providers are queried left to right in constructor order, so an exception from any of them
    // stops construction before the later providers run.
    return newInstance(apiClearnetProvider.get(), torApiProvider.get(), dbProvider.get(), schedulersProvider.get(), sharedPreferencesProvider.get(), contentResolverProvider.get(), contextProvider.get(), moshiProvider.get());
  }

  public static ZLibBooksRepo_Factory create(Provider<ZLibApi> apiClearnetProvider,
      Provider<ZLibApi> torApiProvider, Provider<ZLibDatabase> dbProvider,
      Provider<SchedulerProvider> schedulersProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ContentResolver> contentResolverProvider, Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider) {
    return new ZLibBooksRepo_Factory(apiClearnetProvider, torApiProvider, dbProvider, schedulersProvider, sharedPreferencesProvider, contentResolverProvider, contextProvider, moshiProvider);
  }

  /**
   * Builds the repository directly, without providers, with the arguments in the same order as the
   * ZLibBooksRepo constructor.
   */
  public static ZLibBooksRepo newInstance(ZLibApi apiClearnet, ZLibApi torApi, ZLibDatabase db,
      SchedulerProvider schedulers, SharedPreferences sharedPreferences,
      ContentResolver contentResolver, Context context, Moshi moshi) {
    return new ZLibBooksRepo(apiClearnet, torApi, db, schedulers, sharedPreferences, contentResolver, context, moshi);
  }
}
