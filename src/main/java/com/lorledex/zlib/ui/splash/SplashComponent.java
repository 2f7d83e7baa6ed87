/*
 * Wires the splash screen's view model to dependencies exposed by a BaseComponent. The builder
 * checks that a BaseComponent was given and passes it to the constructor. The constructor wraps
 * the component's booksRepo(), schedulers() and retrofit() accessors in three small providers and
 * feeds them to a SplashViewModelFactory. getViewModelFactory then exposes that factory through a
 * ViewModelFactory keyed by SplashViewModel.class. None of these providers caches, so each
 * view-model creation queries the BaseComponent afresh.
 */
package com.lorledex.zlib.ui.splash;

import com.lorledex.zlib.data.BooksRepo;
import com.lorledex.zlib.util.ViewModelFactory;

import java.util.Collections;

import javax.inject.Provider;
import com.lorledex.zlib.util.SchedulerProvider;
import injection.BaseComponent;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class SplashComponent {
    private final SplashComponent splashComponent = this;
    private Provider<BooksRepo> booksRepoProvider;

    private Provider<SchedulerProvider> schedulersProvider;
    private Provider<Retrofit> retrofitProvider;
    private Provider<SplashViewModel> splashViewModelProvider;

    /**
     * Each call builds a new ViewModelFactory over a one-entry map that always shares the same
     * splashViewModelProvider, so SplashViewModel.class is the only key it is given.
     */
    public final ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(
                Collections.singletonMap(SplashViewModel.class, this.splashViewModelProvider));
    }

    public static SplashComponentBuilder builder() {
        return new SplashComponentBuilder();
    }

    public static final class SplashComponentBuilder {
        private BaseComponent baseComponent;

        // The int argument only selects this public constructor.
        public SplashComponentBuilder(int ignored) {
            this();
        }

        /**
         * Returns the builder for chaining; a later call replaces the earlier value.
         */
        public final SplashComponentBuilder setBaseComponent(BaseComponent baseComponent) {
            this.baseComponent = baseComponent;
            return this;
        }

        public final SplashComponent build() {
            // Fails if setBaseComponent was never called or was given null, so a SplashComponent
            // is never built without its source of dependencies.
            Preconditions.checkBuilderRequirement(this.baseComponent, BaseComponent.class);
            return new SplashComponent(this.baseComponent, 0);
        }

        private SplashComponentBuilder() {
        }
    }

    /**
     * Adapts BaseComponent.booksRepo() to a Provider and rejects a null result through
     * checkNotNullFromComponent, so a missing binding fails here rather than inside the view
     * model.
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

    public static final class SchedulersProvider
            implements Provider {
        private final BaseComponent baseComponent;

        public SchedulersProvider(BaseComponent baseComponent) {
            this.baseComponent = baseComponent;
        }

        @Override
        public final Object get() {
            SchedulerProvider schedulers = this.baseComponent.schedulers();
            Preconditions.checkNotNullFromComponent(schedulers);
            return schedulers;
        }
    }

    public static final class RetrofitProvider
            implements Provider {
        private final BaseComponent baseComponent;

        public RetrofitProvider(BaseComponent baseComponent) {
            this.baseComponent = baseComponent;
        }

        @Override
        public final Object get() {
            Retrofit retrofit = this.baseComponent.retrofit();
            Preconditions.checkNotNullFromComponent(retrofit);
            return retrofit;
        }
    }

    // The int argument only selects this public constructor.
    public SplashComponent(BaseComponent baseComponent, int ignored) {
        this(baseComponent);
    }

    private SplashComponent(BaseComponent baseComponent) {
        // The three adapters must be assigned before the view-model factory is created, because
        // that factory captures the values these fields hold now, not the fields themselves.
        this.booksRepoProvider = new SplashComponent.BooksRepoProvider(baseComponent);
        this.schedulersProvider = new SplashComponent.SchedulersProvider(baseComponent);
        this.retrofitProvider = new SplashComponent.RetrofitProvider(baseComponent);

        this.splashViewModelProvider = new SplashViewModelFactory(this.booksRepoProvider,
                this.schedulersProvider,
                this.retrofitProvider);
    }
}
