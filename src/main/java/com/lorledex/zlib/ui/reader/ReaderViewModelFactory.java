/*
 * Creates a new ReaderViewModel on each get() call. It fetches SharedPreferences and BooksRepo
 * from their providers only when the view model is requested.
 */
package com.lorledex.zlib.ui.reader;

import android.content.SharedPreferences;

import javax.inject.Provider;
import com.lorledex.zlib.data.BooksRepo;
import dagger.internal.Factory;

public final class ReaderViewModelFactory implements Factory {
    private final Provider<BooksRepo> booksRepoProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    /**
     * Takes preferences first and the repository second, the same order get() uses for the
     * ReaderViewModel constructor.
     */
    public ReaderViewModelFactory(Provider<SharedPreferences> sharedPreferencesProvider, Provider<BooksRepo> booksRepoProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.booksRepoProvider = booksRepoProvider;
    }

    @Override
    public final Object get() {
        return new ReaderViewModel(this.sharedPreferencesProvider.get(), this.booksRepoProvider.get());
    }
}
