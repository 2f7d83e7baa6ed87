/*
 * Builds the dependencies of the library screens from a required BaseComponent. The Builder
 * collects that component, and the constructor stores it and runs initialize. initialize wraps the
 * base component's repository, schedulers and event dispatcher as providers, then builds three
 * view-model factories on top of them. The overridden getters return new adapters, some holding
 * the base component's image loader and a fresh GradientPalette, plus a ViewModelFactory whose
 * class-keyed map points at those shared view-model providers. Because the provider fields are set
 * once in the constructor, every getter sees them already wired.
 */
package com.lorledex.zlib.ui.library;

import com.lorledex.zlib.data.BooksRepo;
import com.lorledex.zlib.ui.library.expanded.ExpandedBooksAdapter;
import com.lorledex.zlib.ui.library.expanded.ExpandedLibraryViewModel;
import com.lorledex.zlib.ui.library.expanded.ExpandedPresenterFactory;
import com.lorledex.zlib.ui.library.search.BookAdapter;
import com.lorledex.zlib.ui.library.searchhistory.SearchHistoryAdapter;
import com.lorledex.zlib.ui.library.single_item.BottomDialogListAdapter;
import com.lorledex.zlib.ui.library.single_item.SingleItemViewModel;
import com.lorledex.zlib.ui.library.single_item.SingleItemViewModelFactory;
import com.lorledex.zlib.ui.library.viewModel.LibraryViewModel;
import com.lorledex.zlib.ui.library.viewModel.LibraryViewModelFactory;
import com.lorledex.zlib.util.GradientPalette;
import com.lorledex.zlib.util.ImageLoader;
import com.lorledex.zlib.util.SchedulerProvider;
import com.lorledex.zlib.util.ViewModelFactory;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.DaggerCollections;
import events.EventDispatcher;
import injection.BaseComponent;
import dagger.internal.Preconditions;

public final class DaggerLibraryComponent extends LibraryViewModels {
    /**
     * Calls through to baseComponent.booksRepo() on each get rather than holding a repository
     * itself; it is passed to all three view-model factories.
     */
    private Provider<BooksRepo> booksRepoProvider;

    private Provider<SchedulerProvider> schedulersProvider;

    private Provider<EventDispatcher> eventDispatcherProvider;

    /**
     * Set once in initialize and placed, together with the next two fields, into the map of every
     * ViewModelFactory returned by getAppPreferences.
     */
    private Provider<LibraryViewModel> librarySharedViewModelProvider;

    private Provider<ExpandedLibraryViewModel> expandedListViewModelProvider;

    private Provider<SingleItemViewModel> singleItemViewModelProvider;
    private final BaseComponent baseComponent;
    private final DaggerLibraryComponent libraryComponent = this;

    /**
     * Adapts BaseComponent.booksRepo() to a Provider; each get asks the base component again and
     * throws NullPointerException if it returns null.
     */
    public static final class BooksRepoProvider implements Provider {
        private final BaseComponent baseComponent;

        public BooksRepoProvider(BaseComponent baseComponent) {
            this.baseComponent = baseComponent;
        }

        @Override
        public final Object get() {
            BooksRepo repo = baseComponent.booksRepo();
            Preconditions.checkNotNullFromComponent(repo);
            return repo;
        }
    }

    /**
     * Same pattern as BooksRepoProvider, for the scheduler provider.
     */
    public static final class SchedulersProvider implements Provider {
        private final BaseComponent baseComponent;

        public SchedulersProvider(BaseComponent baseComponent) {
            this.baseComponent = baseComponent;
        }

        @Override
        public final Object get() {
            SchedulerProvider schedulers = baseComponent.schedulers();
            Preconditions.checkNotNullFromComponent(schedulers);
            return schedulers;
        }
    }

    /**
     * Same pattern as BooksRepoProvider, for the event dispatcher.
     */
    public static final class EventDispatcherProvider implements Provider {
        private final BaseComponent baseComponent;

        public EventDispatcherProvider(BaseComponent baseComponent) {
            this.baseComponent = baseComponent;
        }

        @Override
        public final Object get() {
            EventDispatcher dispatcher = baseComponent.eventDispatcher();
            Preconditions.checkNotNullFromComponent(dispatcher);
            return dispatcher;
        }
    }

    /**
     * Private, so instances come only from Builder.build, which has already rejected a missing
     * base component.
     */
    private DaggerLibraryComponent(BaseComponent baseComponentParam) {
        this.baseComponent = baseComponentParam;

        initialize(baseComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The three base providers are created first because each factory constructor takes them;
     * SingleItemViewModelFactory receives only the repository and schedulers, not the dispatcher.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final BaseComponent baseComponentParam) {
        this.booksRepoProvider = new BooksRepoProvider(baseComponentParam);
        this.schedulersProvider = new SchedulersProvider(baseComponentParam);
        this.eventDispatcherProvider = new EventDispatcherProvider(baseComponentParam);
        this.librarySharedViewModelProvider = new LibraryViewModelFactory(booksRepoProvider, schedulersProvider, eventDispatcherProvider);
        this.expandedListViewModelProvider = new ExpandedPresenterFactory(booksRepoProvider, schedulersProvider, eventDispatcherProvider);
        this.singleItemViewModelProvider = new SingleItemViewModelFactory(booksRepoProvider, schedulersProvider);
    }

    /**
     * Returns a new adapter on each call, built without anything from the base component.
     */
    @Override
    public final BottomDialogListAdapter getSingleItemViewModel() {
        return new BottomDialogListAdapter();
    }

    /**
     * Each call fetches the image loader, rejecting null, and pairs it with a new GradientPalette,
     * so no two adapters share a palette.
     */
    @Override
    public final ExpandedBooksAdapter getExpandedViewModel() {
        ImageLoader imageLoader = baseComponent.imageLoader();
        Preconditions.checkNotNullFromComponent(imageLoader);
        GradientPalette palette = new GradientPalette();
        return new ExpandedBooksAdapter(imageLoader, palette);
    }

    /**
     * Built the same way as getExpandedViewModel, but returns a BookAdapter.
     */
    @Override
    public final BookAdapter getSearchViewModel() {
        ImageLoader imageLoader = baseComponent.imageLoader();
        Preconditions.checkNotNullFromComponent(imageLoader);
        GradientPalette palette = new GradientPalette();
        return new BookAdapter(imageLoader, palette);
    }

    @Override
    public final SearchHistoryAdapter getSearchHistoryViewModel() {
        return new SearchHistoryAdapter();
    }

    /**
     * Creates a new ViewModelFactory on each call, but its map holds the component's shared
     * provider fields, so every factory draws view models from the same three factory objects.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final ViewModelFactory getAppPreferences() {
        // View model providers keyed by view model class
        Map map = DaggerCollections.newLinkedHashMapWithExpectedSize(3);
        map.put(LibraryViewModel.class, librarySharedViewModelProvider);
        map.put(ExpandedLibraryViewModel.class, expandedListViewModelProvider);
        map.put(SingleItemViewModel.class, singleItemViewModelProvider);
        // The map always holds three entries here, so the unmodifiable branch is taken; the linked
        // map keeps insertion order LibraryViewModel, ExpandedLibraryViewModel,
        // SingleItemViewModel.
        Map viewModels = map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
        return new ViewModelFactory(viewModels);
    }

    /**
     * setBaseComponent rejects null at once, and build throws IllegalStateException if
     * setBaseComponent was never called.
     */
    public static final class Builder {
        private BaseComponent baseComponent;

        private Builder() {
        }

        public final Builder setBaseComponent(BaseComponent baseComponentParam) {
            Objects.requireNonNull(baseComponentParam);
            this.baseComponent = baseComponentParam;
            return this;
        }

        public final DaggerLibraryComponent build() {
            Preconditions.checkBuilderRequirement(baseComponent, BaseComponent.class);
            return new DaggerLibraryComponent(baseComponent);
        }
    }
}
