/*
 * Wires the reader screen's dependencies on top of a BaseComponent. ReaderComponentBuilder
 * collects the base component, and build() creates the component. Its constructor chains two
 * providers that read SharedPreferences and BooksRepo from the base component into a
 * ReaderViewModelFactory. viewModelFactory() then exposes that chain as a ViewModelFactory keyed
 * by ReaderViewModel.
 */
package com.lorledex.zlib.ui.reader;

import android.content.SharedPreferences;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import com.lorledex.zlib.data.BooksRepo;
import com.lorledex.zlib.util.ViewModelFactory;
import injection.BaseComponent;

import java.util.Collections;
import java.util.Objects;

public final class ReaderComponent extends ReaderComponent2 {
    private Provider<BooksRepo> booksRepoProvider;
    private Provider<SharedPreferences> preferencesProvider;
    private Provider<ReaderViewModel> readerViewModelProvider;
    private final ReaderComponent readerComponent = this;

    /**
     * setBaseComponent must be called before build(). Passing null fails at once with
     * NullPointerException, and skipping the call makes build() fail instead.
     */
    public static final class ReaderComponentBuilder {
        private BaseComponent baseComponent;

        public ReaderComponentBuilder(int i) {
            this();
        }

        private ReaderComponentBuilder() {
        }

        public ReaderComponentBuilder setBaseComponent(BaseComponent component) {
            Objects.requireNonNull(component);
            baseComponent = component;
            return this;
        }

        /**
         * checkBuilderRequirement throws IllegalStateException when no base component was set, so
         * an incomplete component is never created.
         */
        public ReaderComponent build() {
            Preconditions.checkBuilderRequirement(baseComponent, BaseComponent.class);
            return new ReaderComponent(baseComponent, 0);
        }
    }

    public ReaderComponent(BaseComponent baseComponent, int i) {
        this(baseComponent);
    }

    /**
     * The two base-component providers must be assigned before the view model factory line.
     * Otherwise ReaderViewModelFactory would capture null providers and fail on its first get().
     */
    private ReaderComponent(BaseComponent baseComponent) {
        this.preferencesProvider = new ReaderPreferencesProvider(baseComponent);
        this.booksRepoProvider = new ReaderBooksRepoProvider(baseComponent);
        this.readerViewModelProvider = new ReaderViewModelFactory(this.preferencesProvider, this.booksRepoProvider);
    }

    @Override
    public ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(Collections.singletonMap(ReaderViewModel.class, this.readerViewModelProvider));
    }

    public static final class ReaderPreferencesProvider implements Provider {
        private final BaseComponent baseComponent;

        public ReaderPreferencesProvider(BaseComponent baseComponent) {
            this.baseComponent = baseComponent;
        }

        /**
         * Reads the preferences from the base component on every call, and throws
         * NullPointerException if the component returns null.
         */
        @Override
        public Object get() {
            SharedPreferences preferences = this.baseComponent.sharedPreferences();
            Preconditions.checkNotNullFromComponent(preferences);
            return preferences;
        }
    }

    public static final class ReaderBooksRepoProvider implements Provider {
        private final BaseComponent baseComponent;

        public ReaderBooksRepoProvider(BaseComponent baseComponent) {
            this.baseComponent = baseComponent;
        }

        /**
         * Asks the base component for the repository on each call, and rejects a null result with
         * NullPointerException.
         */
        @Override
        public Object get() {
            BooksRepo repo = this.baseComponent.booksRepo();
            Preconditions.checkNotNullFromComponent(repo);
            return repo;
        }
    }
}
