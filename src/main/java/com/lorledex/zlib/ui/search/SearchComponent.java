/*
 * Wires the search screen's dependencies on top of a BaseComponent. SearchComponentBuilder
 * collects the base component, and build() creates the component. The constructor chains providers
 * for BooksRepo and SchedulerProvider, both read from the base component, into a
 * SearchViewModelFactory. The adapter getters build fresh list adapters from the base component's
 * ImageLoader, and getViewModelFactory exposes the view model chain keyed by SearchViewModel. The
 * base component is kept as a field because the adapter getters read it after construction.
 */
package com.lorledex.zlib.ui.search;

import javax.inject.Provider;
import com.lorledex.zlib.data.BooksRepo;
import com.lorledex.zlib.ui.library.init.BookListAdapter;
import com.lorledex.zlib.ui.library.search.BookAdapter;
import com.lorledex.zlib.ui.search.viewModel.SearchViewModel;
import com.lorledex.zlib.ui.search.viewModel.SearchViewModelFactory;
import com.lorledex.zlib.util.GradientPalette;
import com.lorledex.zlib.util.ImageLoader;
import com.lorledex.zlib.util.SchedulerProvider;
import com.lorledex.zlib.util.ViewModelFactory;
import injection.BaseComponent;

import java.util.Collections;
import java.util.Objects;

public final class SearchComponent extends SearchFragmentComponent {
    private final BaseComponent baseComponent;
    private Provider<BooksRepo> booksRepoProvider;
    private Provider<SchedulerProvider> schedulersProvider;
    private Provider<SearchViewModel> searchSharedViewModelProvider;
    private final SearchComponent searchComponent = this;

    /**
     * setBaseComponent rejects null with NullPointerException. It must run before build(), or
     * build() fails.
     */
    public static final class SearchComponentBuilder {
        private BaseComponent baseComponent;

        public SearchComponentBuilder(int i) {
            this();
        }

        private SearchComponentBuilder() {
        }

        public SearchComponentBuilder setBaseComponent(BaseComponent component) {
            Objects.requireNonNull(component);
            baseComponent = component;
            return this;
        }

        /**
         * checkBuilderRequirement throws IllegalStateException when the base component was never
         * set.
         */
        public SearchComponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(baseComponent, BaseComponent.class);
            return new SearchComponent(baseComponent, 0);
        }
    }

    public SearchComponent(BaseComponent baseComponent, int i) {
        this(baseComponent);
    }

    /**
     * Each call returns a new BookListAdapter with its own new GradientPalette. The ImageLoader
     * comes from the base component, and a null one throws NullPointerException.
     */
    @Override
    public BookListAdapter getRecommendedAdapter() {
        ImageLoader imageLoader = this.baseComponent.imageLoader();
        dagger.internal.Preconditions.checkNotNullFromComponent(imageLoader);
        GradientPalette palette = new GradientPalette();
        return new BookListAdapter(imageLoader, palette);
    }

    /**
     * Built the same way as the recommended adapter, but returns a BookAdapter; no instance is
     * shared between calls.
     */
    @Override
    public BookAdapter getLibrarySearch() {
        ImageLoader imageLoader = this.baseComponent.imageLoader();
        dagger.internal.Preconditions.checkNotNullFromComponent(imageLoader);
        GradientPalette palette = new GradientPalette();
        return new BookAdapter(imageLoader, palette);
    }

    @Override
    public ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(Collections.singletonMap(SearchViewModel.class, this.searchSharedViewModelProvider));
    }

    /**
     * The repo and scheduler providers must be assigned before SearchViewModelFactory is
     * constructed, which captures them; reordering would hand it null providers.
     */
    private SearchComponent(BaseComponent baseComponent) {
        this.baseComponent = baseComponent;
        this.booksRepoProvider = new SearchBooksRepoProvider(baseComponent);
        this.schedulersProvider = new SearchSchedulersProvider(baseComponent);
        this.searchSharedViewModelProvider = new SearchViewModelFactory(this.booksRepoProvider, this.schedulersProvider);
    }

    public static final class SearchBooksRepoProvider implements Provider {
        private final BaseComponent baseComponent;

        public SearchBooksRepoProvider(BaseComponent baseComponent) {
            this.baseComponent = baseComponent;
        }

        /**
         * Reads the repository from the base component on each call, and throws
         * NullPointerException if it is null.
         */
        @Override
        public Object get() {
            BooksRepo repo = this.baseComponent.booksRepo();
            dagger.internal.Preconditions.checkNotNullFromComponent(repo);
            return repo;
        }
    }

    public static final class SearchSchedulersProvider implements Provider {
        private final BaseComponent baseComponent;

        public SearchSchedulersProvider(BaseComponent baseComponent) {
            this.baseComponent = baseComponent;
        }

        /**
         * Reads the scheduler provider from the base component on every call, and rejects a null
         * result with NullPointerException.
         */
        @Override
        public Object get() {
            SchedulerProvider schedulers = this.baseComponent.schedulers();
            dagger.internal.Preconditions.checkNotNullFromComponent(schedulers);
            return schedulers;
        }
    }
}
