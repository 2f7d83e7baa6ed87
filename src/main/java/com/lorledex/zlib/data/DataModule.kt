/*
 * Wires the data layer into Dagger: it binds the book repository, builds one shared Moshi setup
 * and two Retrofit clients, and provides the Room database. The two Retrofit clients differ only
 * in base URL (a plain host and a hidden mirror) and are exposed as ZLibApi instances named nonTor
 * and inTor. Each client copies the injected OkHttpClient through newBuilder, adds the header and
 * error interceptors, decodes JSON with the shared Moshi and wraps calls in RxJava2 Observables.
 * Consumers choose a network route by asking for the matching @Named ZLibApi.
 */
package com.lorledex.zlib.data

import android.content.Context
import androidx.room.Room
import com.lorledex.zlib.data.db.MIGRATION_2_3
import com.lorledex.zlib.data.db.MIGRATION_4_5
import com.lorledex.zlib.data.db.MIGRATION_5_6
import com.lorledex.zlib.data.db.MIGRATION_6_7
import com.lorledex.zlib.data.db.ZLibDatabase
import com.lorledex.zlib.data.models.ZLibBook
import com.lorledex.zlib.data.models.ZLibBookSingle
import com.lorledex.zlib.data.models.ZLibBooksListing
import com.lorledex.zlib.data.models.ZLibPagination
import com.lorledex.zlib.data.network.ErrorInterceptor
import com.lorledex.zlib.data.network.HeaderInterceptor
import com.lorledex.zlib.util.ForceToIntJsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Reusable
import javax.inject.Named
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
abstract class DataModule {

  /**
   * Whenever BooksRepo is injected, Dagger supplies ZLibBooksRepo; this abstract method has no
   * body and only records the binding.
   */
  @Binds
  abstract fun BooksRepo(impl: ZLibBooksRepo): BooksRepo

  @Module
  companion object {
    /**
     * The first Moshi is built only to get adapters for the four model classes, which already
     * carry ForceToIntJsonAdapter and the reflective Kotlin factory. Those adapters are then
     * registered by exact type on a derived builder, so lookups for these classes return these
     * instances. ForceToIntJsonAdapter is added before the factory, so Moshi consults it first.
     */
    @Provides
    @JvmStatic
    fun moshi(): Moshi = Moshi.Builder()
        .add(ForceToIntJsonAdapter())
        .add(KotlinJsonAdapterFactory())
        .build().let { moshi ->
          val zlibBookAdapter = moshi.adapter(ZLibBook::class.java)
          val zlibBookSingleAdapter = moshi.adapter(ZLibBookSingle::class.java)
          val zlibBooksListingAdapter = moshi.adapter(ZLibBooksListing::class.java)
          val zlibPaginationAdapter = moshi.adapter(ZLibPagination::class.java)
          moshi.newBuilder()
              .add(ZLibBook::class.java, zlibBookAdapter)
              .add(ZLibBookSingle::class.java, zlibBookSingleAdapter)
              .add(ZLibBooksListing::class.java, zlibBooksListingAdapter)
              .add(ZLibPagination::class.java, zlibPaginationAdapter)
              .build()
        }

    /**
     * The nonTor name lets this client and the inTor one coexist in the graph.
     */
    @Provides
    @JvmStatic
    @Named("nonTor")
    fun retrofit(
        httpClient: OkHttpClient,
        moshi: Moshi,
        headerInterceptor: HeaderInterceptor,
        errorInterceptor: ErrorInterceptor
    ): Retrofit {
      // newBuilder shares the injected client's connection pool and dispatcher but adds
      // interceptors only to this copy. Application interceptors run in the order added:
      // headerInterceptor changes a request before errorInterceptor sees it, and errorInterceptor
      // sees the response first on the way back. createAsync makes Retrofit enqueue calls on
      // OkHttp's dispatcher instead of blocking the subscribing thread.
      val b = Retrofit.Builder()
          .baseUrl("https://entry-point.example/")
          .client(httpClient.newBuilder()
              .addInterceptor { chain ->
                var request = chain.request()
                val builder = request.newBuilder()
                request = builder.build()
                chain.proceed(request)
              }
              .addInterceptor(headerInterceptor)
              .addInterceptor(errorInterceptor)
              .build())
          .addConverterFactory(MoshiConverterFactory.create(moshi))
          .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
      return b.build()
    }

    /**
     * Same pipeline as retrofit but pointed at the plain-http hidden mirror, so any change to
     * interceptors or converters must be made in both providers.
     */
    @Provides
    @JvmStatic
    @Named("inTor")
    fun retrofitTor(
        httpClient: OkHttpClient,
        moshi: Moshi,
        headerInterceptor: HeaderInterceptor,
        errorInterceptor: ErrorInterceptor

    ): Retrofit {
      val b = Retrofit.Builder()
          .baseUrl("http://hidden-mirror.example/")
          .client(httpClient.newBuilder()
              .addInterceptor { chain ->
                var request = chain.request()
                val builder = request.newBuilder()
                request = builder.build()
                chain.proceed(request)
              }
              .addInterceptor(headerInterceptor)
              .addInterceptor(errorInterceptor)
              .build())
          .addConverterFactory(MoshiConverterFactory.create(moshi))
          .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
      return b.build()
    }

    @Provides
    @JvmStatic
    @Named("nonTor")
    fun zLibApi(
        @Named("nonTor") retrofit: Retrofit
    ): ZLibApi = retrofit.create(ZLibApi::class.java)

    @Provides
    @JvmStatic
    @Named("inTor")
    fun zLibApiTor(
        @Named("inTor") retrofit: Retrofit
    ): ZLibApi = retrofit.create(ZLibApi::class.java)
    
    @Provides
    @JvmStatic
    @Reusable
    fun zLibDatabase(context: Context): ZLibDatabase = Room.databaseBuilder(
        context,
        ZLibDatabase::class.java,
        "zlib.db")
        .addMigrations(MIGRATION_2_3)
        .addMigrations(MIGRATION_4_5)
        .addMigrations(MIGRATION_5_6)
        .addMigrations(MIGRATION_6_7)
        .build()
  }
}
