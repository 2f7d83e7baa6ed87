/*
 * Wires the My Books screen's dependencies from one BaseComponent in the Dagger style. A builder
 * must be given the BaseComponent before build; the constructor then creates the providers once,
 * so every getter call on one component reuses them. The getters create new objects on each call:
 * every adapter gets the base component's image loader plus its own new GradientPalette, and every
 * ViewModelFactory maps only MyBooksViewModel to the shared view-model provider. The repository
 * and schedulers are fetched from the base component lazily, each time one of the nested
 * providers' get runs.
 */
package com.lorledex.zlib.ui.mybooks;

import com.lorledex.zlib.data.BooksRepo;
import com.lorledex.zlib.ui.mybooks.downloaded.DownloadedBooksAdapter;
import com.lorledex.zlib.ui.mybooks.saved.SavedBooksAdapter;
import com.lorledex.zlib.ui.mybooks.viewModel.BooksViewModelFactory;
import com.lorledex.zlib.ui.mybooks.viewModel.MyBooksViewModel;
import com.lorledex.zlib.util.GradientPalette;
import com.lorledex.zlib.util.ImageLoader;
import com.lorledex.zlib.util.SchedulerProvider;
import com.lorledex.zlib.util.ViewModelFactory;

import dagger.internal.Preconditions;
import injection.BaseComponent;

import javax.inject.Provider;

import java.util.Collections;

public final class MyBooksComponentImpl
extends MyBooksComponent {
    private Provider<BooksRepo> booksRepoProvider;
    private final BaseComponent baseComponent;
    private final MyBooksComponentImpl myBooksComponent;
    private Provider<MyBooksViewModel> myBooksViewModelProvider;
    private Provider<SchedulerProvider> schedulersProvider;

    /**
     * Order matters: the repository and scheduler providers must be assigned before the view-model
     * provider is built from them, or it would receive null fields.
     */
    private MyBooksComponentImpl(BaseComponent baseComponent) {
        this.myBooksComponent = this;
        this.baseComponent = baseComponent;
        this.booksRepoProvider = new BooksRepoProvider(baseComponent);
        this.schedulersProvider = new SchedulersProvider(baseComponent);
        this.myBooksViewModelProvider = new BooksViewModelFactory(this.booksRepoProvider, this.schedulersProvider);
    }

    public MyBooksComponentImpl(BaseComponent baseComponent, int ignored) {
        this(baseComponent);
    }

    public static MyBooksComponentBuilder builder() {
        return new MyBooksComponentBuilder(0);
    }

    @Override
    public final DownloadedBooksAdapter getDownloadedComponent() {
        // Preconditions throws if the base component returns a null image loader, so the adapter
        // never receives null.
        ImageLoader imageLoader = this.baseComponent.imageLoader();
        Preconditions.checkNotNullFromComponent(imageLoader);
        // A new palette per call, so adapters built by this component do not share one.
        GradientPalette gradientPalette = new GradientPalette();
        return new DownloadedBooksAdapter(imageLoader, gradientPalette);
    }

    @Override
    public final SavedBooksAdapter getSavedComponent() {
        ImageLoader imageLoader = this.baseComponent.imageLoader();
        Preconditions.checkNotNullFromComponent(imageLoader);
        GradientPalette gradientPalette = new GradientPalette();
        return new SavedBooksAdapter(imageLoader, gradientPalette);
    }

    @Override
    public final ViewModelFactory getViewModelFactory() {
        // A new factory per call, but all of them supply view models through the one provider
        // built in the constructor; the map has no entry for any other class.
        return new ViewModelFactory(Collections.singletonMap(MyBooksViewModel.class, this.myBooksViewModelProvider));
    }

    /**
     * Defers the repository lookup to each get call instead of construction; a null from the base
     * component fails at that point.
     */
    public static final class BooksRepoProvider
    implements Provider {
        private final BaseComponent baseComponent;

        public BooksRepoProvider(BaseComponent baseComponent) {
            this.baseComponent = baseComponent;
        }

        @Override
        public final Object get() {
            BooksRepo repo = this.baseComponent.booksRepo();
            Preconditions.checkNotNullFromComponent(repo);
            return repo;
        }
    }

    public static final class MyBooksComponentBuilder {
        private BaseComponent baseComponent;

        private MyBooksComponentBuilder() {
        }

        public MyBooksComponentBuilder(int ignored) {
            this();
        }

        /**
         * Dagger's builder check throws IllegalStateException naming BaseComponent if
         * setBaseComponent was never called.
         */
        public final MyBooksComponentImpl build() {
            Preconditions.checkBuilderRequirement(this.baseComponent, BaseComponent.class);
            return new MyBooksComponentImpl(this.baseComponent, 0);
        }

        /**
         * Returns the builder for chaining; a later call replaces the stored component.
         */
        public final MyBooksComponentBuilder setBaseComponent(BaseComponent baseComponent) {
            // Fails fast on a null component.
            baseComponent.getClass();
            this.baseComponent = baseComponent;
            return this;
        }
    }

    /**
     * Same lazy lookup as BooksRepoProvider, for the scheduler provider, with the same null check
     * on each get.
     */
    public static final class SchedulersProvider
    implements Provider {
        private final BaseComponent baseComponent;

        public SchedulersProvider(BaseComponent baseComponent) {
            this.baseComponent = baseComponent;
        }

        @Override
        public final Object get() {
            SchedulerProvider schedulerProvider = this.baseComponent.schedulers();
            Preconditions.checkNotNullFromComponent(schedulerProvider);
            return schedulerProvider;
        }
    }
}
