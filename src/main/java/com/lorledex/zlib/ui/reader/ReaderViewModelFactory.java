package com.lorledex.zlib.ui.reader;

import android.content.SharedPreferences;

import ca.a_2;
import com.lorledex.zlib.data.BooksRepo;
import w8.d_2;

/**
 * Creates a ReaderViewModel per get() call; preferences come first, matching the constructor
 * order.
 */
public final class ReaderViewModelFactory implements d_2 {
    private final a_2<BooksRepo> booksRepoProvider;
    private final a_2<SharedPreferences> sharedPreferencesProvider;

    public ReaderViewModelFactory(a_2<SharedPreferences> sharedPreferencesProvider, a_2<BooksRepo> booksRepoProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.booksRepoProvider = booksRepoProvider;
    }

    @Override
    public final Object get() {
        return new ReaderViewModel(this.sharedPreferencesProvider.get(), this.booksRepoProvider.get());
    }
}
