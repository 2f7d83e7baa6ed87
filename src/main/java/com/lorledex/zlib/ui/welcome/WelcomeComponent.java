/*
 * Wires the welcome screen's view model to a BaseComponent in the same way as the splash
 * component, but without Retrofit. The builder requires a BaseComponent. The constructor wraps its
 * booksRepo() and schedulers() accessors in two providers, and those feed a
 * WelcomeViewModelFactory. getViewModelFactory publishes that factory under
 * WelcomeViewModel.class, and because nothing is cached, each view model gets its dependencies
 * fetched anew.
 */
package com.lorledex.zlib.ui.welcome;

import com.lorledex.zlib.data.BooksRepo;
import com.lorledex.zlib.util.ViewModelFactory;

import java.util.Collections;

import javax.inject.Provider;
import com.lorledex.zlib.util.SchedulerProvider;
import injection.BaseComponent;
import dagger.internal.Preconditions;

public final class WelcomeComponent {
    private final WelcomeComponent welcomeComponent = this;
    private Provider<BooksRepo> booksRepoProvider;
    private Provider<WelcomeViewModel> welcomeViewModelProvider;
    private Provider<SchedulerProvider> schedulersProvider;

    // The int argument only selects this public constructor.
    public WelcomeComponent(BaseComponent baseComponent, int ignored) {
        this(baseComponent);
    }

    /**
     * Each call returns a new ViewModelFactory backed by a single-entry map, so
     * WelcomeViewModel.class is the only key it is given.
     */
    public final ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(
                Collections.singletonMap(WelcomeViewModel.class, this.welcomeViewModelProvider));
    }

    public static WelcomeComponentBuilder builder() {
        return new WelcomeComponentBuilder();
    }

    public static final class WelcomeComponentBuilder {
        private BaseComponent baseComponent;

        // The int argument only selects this public constructor.
        public WelcomeComponentBuilder(int ignored) {
            this();
        }

        public final WelcomeComponentBuilder setBaseComponent(BaseComponent baseComponent) {
            this.baseComponent = baseComponent;
            return this;
        }

        public final WelcomeComponent build() {
            // Throws when setBaseComponent was skipped or given null; the 0 only selects the
            // public constructor.
            Preconditions.checkBuilderRequirement(this.baseComponent, BaseComponent.class);
            return new WelcomeComponent(this.baseComponent, 0);
        }

        private WelcomeComponentBuilder() {
        }
    }

    public static final class WelcomeBooksRepoProvider
            implements Provider {
        private final BaseComponent baseComponent;

        public WelcomeBooksRepoProvider(BaseComponent baseComponent) {
            this.baseComponent = baseComponent;
        }

        @Override
        public final Object get() {
            // booksRepo() is called on every get(), and a null result is rejected here instead of
            // reaching the view model.
            BooksRepo repo = this.baseComponent.booksRepo();
            Preconditions.checkNotNullFromComponent(repo);
            return repo;
        }
    }

    public static final class WelcomeSchedulersProvider
            implements Provider {
        private final BaseComponent baseComponent;

        public WelcomeSchedulersProvider(BaseComponent baseComponent) {
            this.baseComponent = baseComponent;
        }

        @Override
        public final Object get() {
            SchedulerProvider schedulers = this.baseComponent.schedulers();
            Preconditions.checkNotNullFromComponent(schedulers);
            return schedulers;
        }
    }

    private WelcomeComponent(BaseComponent baseComponent) {
        // Order matters: the factory below receives the values these fields hold now, so they must
        // be assigned first.
        this.booksRepoProvider = new WelcomeComponent.WelcomeBooksRepoProvider(baseComponent);
        this.schedulersProvider = new WelcomeComponent.WelcomeSchedulersProvider(baseComponent);
        this.welcomeViewModelProvider = new WelcomeViewModelFactory(this.booksRepoProvider,
                this.schedulersProvider);
    }
}
