package com.lorledex.zlib.ui.search;

import ca.a_2;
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

/**
 * Wires the search screen; adapters are built on each request, and the view model factory holds
 * lazy providers.
 */
public final class SearchComponent extends SearchFragmentComponent {
    private final BaseComponent baseComponent;
    private a_2<BooksRepo> booksRepoProvider;
    private a_2<SchedulerProvider> schedulersProvider;
    private a_2<SearchViewModel> searchSharedViewModelProvider;
    private final SearchComponent searchComponent = this;

    public static final class SearchComponentBuilder {
        private BaseComponent baseComponent;

        /**
         * The int argument is ignored and only selects this public overload.
         */
        public SearchComponentBuilder(int i) {
            this();
        }

        private SearchComponentBuilder() {
        }

        public void setBaseComponent(BaseComponent component) {
            Objects.requireNonNull(component);
            baseComponent = component;
        }

        public SearchComponent build() {
            // Checked at build time, so a builder whose base component was never set fails here.
            k4.a_2.q0(BaseComponent.class, baseComponent);
            return new SearchComponent(baseComponent, 0);
        }
    }

    public SearchComponent(BaseComponent baseComponent, int i) {
        this(baseComponent);
    }

    /**
     * Returns a new adapter with its own GradientPalette on each call, so callers never share
     * palette state.
     */
    @Override
    public BookListAdapter getRecommendedAdapter() {
        ImageLoader imageLoader = this.baseComponent.imageLoader();
        k4.a_2.r0(imageLoader);
        GradientPalette palette = new GradientPalette();
        return new BookListAdapter(imageLoader, palette);
    }

    /**
     * Same as above: a new BookAdapter and palette on every call.
     */
    @Override
    public BookAdapter getLibrarySearch() {
        ImageLoader imageLoader = this.baseComponent.imageLoader();
        k4.a_2.r0(imageLoader);
        GradientPalette palette = new GradientPalette();
        return new BookAdapter(imageLoader, palette);
    }

    @Override
    public ViewModelFactory getViewModelFactory() {
        // Single-entry map: only SearchViewModel can be created through this factory.
        return new ViewModelFactory(Collections.singletonMap(SearchViewModel.class, this.searchSharedViewModelProvider));
    }

    private SearchComponent(BaseComponent baseComponent) {
        // The base component is kept because the adapter methods read the image loader from it
        // directly.
        this.baseComponent = baseComponent;
        this.booksRepoProvider = new SearchBooksRepoProvider(baseComponent);
        this.schedulersProvider = new SearchSchedulersProvider(baseComponent);
        // Must follow both provider assignments, since the factory captures them when it is
        // constructed.
        this.searchSharedViewModelProvider = new SearchViewModelFactory(this.booksRepoProvider, this.schedulersProvider);
    }

    /**
     * Fetches the repository from the base component on each get(), with no caching.
     */
    public static final class SearchBooksRepoProvider implements a_2 {
        private final BaseComponent baseComponent;

        public SearchBooksRepoProvider(BaseComponent baseComponent) {
            this.baseComponent = baseComponent;
        }

        @Override
        public Object get() {
            BooksRepo repo = this.baseComponent.booksRepo();
            k4.a_2.r0(repo);
            return repo;
        }
    }

    /**
     * Fetches the scheduler provider from the base component on each get(), with no caching.
     */
    public static final class SearchSchedulersProvider implements a_2 {
        private final BaseComponent baseComponent;

        public SearchSchedulersProvider(BaseComponent baseComponent) {
            this.baseComponent = baseComponent;
        }

        @Override
        public Object get() {
            SchedulerProvider schedulers = this.baseComponent.schedulerProvider();
            k4.a_2.r0(schedulers);
            return schedulers;
        }
    }
}
