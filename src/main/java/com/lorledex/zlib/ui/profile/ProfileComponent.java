/*
 * Wires the profile screen's dependencies: a BooksRepo, a SchedulerProvider and an EventDispatcher
 * are drawn from a BaseComponent through small Provider wrappers, and those three feed a
 * ProfileViewModelFactory. Callers go through builder(), then setBaseComponent, then build(). The
 * constructor creates every provider once, and getViewModelFactory shares them with each
 * ViewModelFactory it returns. The two adapters are built fresh on each request and take nothing
 * from the component.
 */
package com.lorledex.zlib.ui.profile;

import com.lorledex.zlib.data.BooksRepo;
import com.lorledex.zlib.ui.profile.nested_fragments.donations.DonationsAdapter;
import com.lorledex.zlib.ui.profile.nested_fragments.language.LanguagesAdapter;
import com.lorledex.zlib.ui.profile.viewModel.ProfileViewModel;
import com.lorledex.zlib.ui.profile.viewModel.ProfileViewModelFactory;
import com.lorledex.zlib.util.SchedulerProvider;
import com.lorledex.zlib.util.ViewModelFactory;
import events.EventDispatcher;
import dagger.internal.Preconditions;
import injection.BaseComponent;
import java.util.Collections;
import javax.inject.Provider;

public final class ProfileComponent extends ProfileComponent2 {
  private final ProfileComponent profileComponent = this;
  private Provider<BooksRepo> booksRepoProvider;
  private Provider<SchedulerProvider> schedulersProvider;
  private Provider<EventDispatcher> eventDispatcherProvider;
  private Provider<ProfileViewModel> profileViewModelProvider;

  public ProfileComponent(BaseComponent baseComponent, int i) {
    this(baseComponent);
  }

  public static ProfileComponent.ProfileComponentBuilder builder() {
    return new ProfileComponent.ProfileComponentBuilder(0);
  }

  /**
   * The order matters, because the three base providers must exist before ProfileViewModelFactory
   * receives them. Only provider objects are made here; BaseComponent is not queried until a
   * provider's get() runs.
   */
  private ProfileComponent(BaseComponent baseComponent) {
    this.booksRepoProvider = new BooksRepoFactory(baseComponent);
    this.schedulersProvider = new SchedulersFactory(baseComponent);
    this.eventDispatcherProvider = new EventDispatcherFactory(baseComponent);
    this.profileViewModelProvider = new ProfileViewModelFactory(this.booksRepoProvider, this.schedulersProvider, this.eventDispatcherProvider);
  }
  @Override
  public DonationsAdapter getDonationsAdapter() {
    return new DonationsAdapter();
  }
    @Override
    public LanguagesAdapter getLanguagesAdapter() {
        return new LanguagesAdapter();
    }

  @Override
  public ViewModelFactory getViewModelFactory() {
      // A new single-entry map is built on each call, so the returned factory can supply only
      // ProfileViewModel, and every such factory draws from the same profileViewModelProvider.
      return new ViewModelFactory(Collections.singletonMap(ProfileViewModel.class, this.profileViewModelProvider));
  }

  public static final class ProfileComponentBuilder {
    private BaseComponent baseComponent;

    public ProfileComponentBuilder(int i) {
      this();
    }

    private ProfileComponentBuilder() {
    }

    public ProfileComponentBuilder setBaseComponent(BaseComponent baseComponent) {
      // throws on null
      baseComponent.getClass();
      this.baseComponent = baseComponent;
      return this;
    }

    public ProfileComponent build() {
      // build() throws if setBaseComponent was never called, so the constructor never receives a
      // null base.
      Preconditions.checkBuilderRequirement(this.baseComponent, BaseComponent.class);
      return new ProfileComponent(this.baseComponent, 0);
    }
  }

  public static final class BooksRepoFactory implements Provider {
    private final BaseComponent baseComponent;

    public BooksRepoFactory(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public final Object get() {
      BooksRepo repo = this.baseComponent.booksRepo();
      // checkNotNullFromComponent throws when BaseComponent hands back null, so consumers never
      // get a null repo; the scheduler and dispatcher wrappers below make the same check.
      Preconditions.checkNotNullFromComponent(repo);
      return repo;
   }
  }

  public static final class SchedulersFactory implements Provider {
    private final BaseComponent baseComponent;

    public SchedulersFactory(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public final Object get() {
      SchedulerProvider schedulers = this.baseComponent.schedulers();
      Preconditions.checkNotNullFromComponent(schedulers);
      return schedulers;
    }
  }

  public static final class EventDispatcherFactory implements Provider {
    private final BaseComponent baseComponent;

    public EventDispatcherFactory(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public final Object get() {
        EventDispatcher dispatcher = this.baseComponent.eventDispatcher();
        Preconditions.checkNotNullFromComponent(dispatcher);
        return dispatcher;
    }
  }

}
