/*
 * Wires the main screen's dependencies: it wraps one BaseComponent, builds one Provider per
 * fragment class, and publishes them as a class-keyed map so that fragments can be created by
 * class. The private constructor builds everything in a single pass, creating each provider before
 * any provider that takes it as an argument. Two cycles are closed with Dagger DelegateFactory
 * placeholders. MainActivity receives a ProvidingFragmentFactory through injectFragmentFactory,
 * and getSettings hands out a ViewModelFactory for MainViewModel. The nested Provider classes
 * forward to BaseComponent accessors on every get and reject null results.
 */
package com.lorledex.zlib.ui.main;

import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import com.lorledex.zlib.data.BooksRepo;
import com.lorledex.zlib.ui.library.FiltersDialogFragment;
import com.lorledex.zlib.ui.library.FiltersDialogFragment_Factory;
import com.lorledex.zlib.ui.library.LibraryFragment;
import com.lorledex.zlib.ui.library.LibraryFragment_Factory;
import com.lorledex.zlib.ui.library.ValuePickerDialogFragment;
import com.lorledex.zlib.ui.library.ValuePickerDialogFragment_Factory;
import com.lorledex.zlib.ui.library.expanded.ExpandedListFragment;
import com.lorledex.zlib.ui.library.expanded.ExpandedListFragmentFactory;
import com.lorledex.zlib.ui.library.init.LibraryDefaultFragment;
import com.lorledex.zlib.ui.library.init.LibraryDefaultFragmentFactory;
import com.lorledex.zlib.ui.library.search.LibrarySearchFragment;
import com.lorledex.zlib.ui.library.search.LibrarySearchFragmentFactory;
import com.lorledex.zlib.ui.library.search.SearchSortDialogFragment;
import com.lorledex.zlib.ui.library.search.SearchSortDialogFragmentFactory;
import com.lorledex.zlib.ui.library.searchhistory.SearchHistoryFragment;
import com.lorledex.zlib.ui.library.searchhistory.SearchHistoryFragmentFactory;
import com.lorledex.zlib.ui.library.single_item.DescriptionFragment;
import com.lorledex.zlib.ui.library.single_item.ItemBottomDialogFragment;
import com.lorledex.zlib.ui.library.single_item.ItemBottomDialogFragmentFactory;
import com.lorledex.zlib.ui.library.single_item.SingleItemFragment;
import com.lorledex.zlib.ui.library.single_item.SingleItemFragmentFactory;
import com.lorledex.zlib.ui.library.single_item.SiteUrlViewModelFactory;
import com.lorledex.zlib.ui.mybooks.MyBooksFragment;
import com.lorledex.zlib.ui.mybooks.MyBooksFragmentFactory;
import com.lorledex.zlib.ui.mybooks.downloaded.DownloadedBooksContainerFragment;
import com.lorledex.zlib.ui.mybooks.downloaded.DownloadedFragment;
import com.lorledex.zlib.ui.mybooks.downloaded.DownloadedFragmentFactory;
import com.lorledex.zlib.ui.mybooks.downloaded.DownloadedItemsFactory;
import com.lorledex.zlib.ui.mybooks.downloaded.DownloadedSortDialogFragment;
import com.lorledex.zlib.ui.mybooks.downloaded.DownloadedSortDialogFragmentFactory;
import com.lorledex.zlib.ui.mybooks.downloaded.EmptyDownloadedFragment;
import com.lorledex.zlib.ui.mybooks.downloaded.EmptyDownloadedFragmentFactory;
import com.lorledex.zlib.ui.mybooks.saved.EmptySavedFragment;
import com.lorledex.zlib.ui.mybooks.saved.EmptySavedFragmentFactory;
import com.lorledex.zlib.ui.mybooks.saved.SavedBooksFragment;
import com.lorledex.zlib.ui.mybooks.saved.SavedBooksContainerFragment;
import com.lorledex.zlib.ui.mybooks.saved.SavedBooksFragmentFactory;
import com.lorledex.zlib.ui.mybooks.saved.SavedBooksContainerFragmentFactory;
import com.lorledex.zlib.ui.mybooks.saved.SortDialogFragment;
import com.lorledex.zlib.ui.mybooks.saved.SortDialogFragmentFactory;
import com.lorledex.zlib.ui.profile.ProfileFragment;
import com.lorledex.zlib.ui.profile.ProfileFragmentFactory;
import com.lorledex.zlib.ui.profile.nested_fragments.ContactUsFragment;
import com.lorledex.zlib.ui.profile.nested_fragments.ContactUsFragmentFactory;
import com.lorledex.zlib.ui.profile.nested_fragments.ContactUsMessageSentDialogFragment;
import com.lorledex.zlib.ui.profile.nested_fragments.ContactUsMessageSentDialogFragmentFactory;
import com.lorledex.zlib.ui.profile.nested_fragments.EditKindleMailFragment;
import com.lorledex.zlib.ui.profile.nested_fragments.EditKindleMailFragmentFactory;
import com.lorledex.zlib.ui.profile.nested_fragments.HowtoIncreaseLimitFragment;
import com.lorledex.zlib.ui.profile.nested_fragments.HowtoIncreaseLimitFragmentFactory;
import com.lorledex.zlib.ui.profile.nested_fragments.LogOutDialogFragment;
import com.lorledex.zlib.ui.profile.nested_fragments.LogOutDialogFragmentFactory;
import com.lorledex.zlib.ui.profile.nested_fragments.MailchangeConfirmFragment;
import com.lorledex.zlib.ui.profile.nested_fragments.MailchangeConfirmFragmentFactory;
import com.lorledex.zlib.ui.profile.nested_fragments.MainProfileFragment;
import com.lorledex.zlib.ui.profile.nested_fragments.MainProfileFragmentFactory;
import com.lorledex.zlib.ui.profile.nested_fragments.ManageAccountFragment;
import com.lorledex.zlib.ui.profile.nested_fragments.ManageAccountFragmentFactory;
import com.lorledex.zlib.ui.profile.nested_fragments.ProfileSettingsFragment;
import com.lorledex.zlib.ui.profile.nested_fragments.ProfileSettingsFragmentFactory;
import com.lorledex.zlib.ui.profile.nested_fragments.donations.DonationsListFragment;
import com.lorledex.zlib.ui.profile.nested_fragments.donations.DonationsListFragmentFactory;
import com.lorledex.zlib.ui.profile.nested_fragments.donations.SingleDonationDialogFragment;
import com.lorledex.zlib.ui.profile.nested_fragments.donations.SingleDonationDialogFragmentFactory;
import com.lorledex.zlib.ui.profile.nested_fragments.language.LanguageSelectFragment;
import com.lorledex.zlib.ui.profile.nested_fragments.language.LanguageSelectFragmentFactory;
import com.lorledex.zlib.ui.main.viewModel.MainViewModel;
import com.lorledex.zlib.ui.main.viewModel.SearchViewModelFactory;
import com.lorledex.zlib.ui.reader.ReaderFragment;
import com.lorledex.zlib.ui.reader.ReaderFragmentFactory;
import com.lorledex.zlib.ui.search.EmptySearchFragment;
import com.lorledex.zlib.ui.search.EmptySearchFragmentFactory;
import com.lorledex.zlib.ui.search.SearchFragment;
import com.lorledex.zlib.ui.search.SearchFragmentFactory;
import com.lorledex.zlib.ui.search.searchResults.SearchResultsFragment;
import com.lorledex.zlib.ui.search.searchResults.SearchResultsFragmentFactory;
import com.lorledex.zlib.util.FragmentFactoriesFactory;
import com.lorledex.zlib.util.ImageLoader;
import com.lorledex.zlib.util.NoDependencyFactory;
import com.lorledex.zlib.util.PreferenceStoreFactory;
import com.lorledex.zlib.util.ProvidingFragmentFactory;
import com.lorledex.zlib.util.RedirectUrlBuilder;
import com.lorledex.zlib.util.SchedulerProvider;
import com.lorledex.zlib.util.ViewModelFactory;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import dagger.internal.DaggerCollections;
import dagger.internal.DelegateFactory;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import events.EventDispatcher;
import injection.BaseComponent;
import javax.inject.Provider;

/**
 * Holds every provider for the main screen. Each field is assigned once in the constructor and
 * only read afterwards, by getSettings and the map-building method. Nothing here creates a
 * fragment until some provider's get is called. The suppressed warnings cover the raw Provider and
 * Map types, which are used where typed providers are cast or stored together.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainComponent extends SettingsHolder {
  private final MainComponent mainComponent = this;

  // Returns the same BaseComponent on every get. It is passed to every fragment factory except the
  // one stored in descriptionSingleItemFragmentProvider.
  private Provider<BaseComponent> baseComponentProvider;

  private Provider<LibraryFragment> libraryFragmentProvider;

  private Provider<SearchFragment> searchFragmentProvider;

  private Provider<EmptySearchFragment> emptySearchFragmentProvider;

  private Provider<MyBooksFragment> myBooksFragmentProvider;

  private Provider<SavedBooksFragment> savedBooksFragmentProvider;

  private Provider<EmptySavedFragment> emptySavedFragmentProvider;

  private Provider<SortDialogFragment> sortDialogFragmentProvider;

  private Provider<DownloadedSortDialogFragment> downloadedSortDialogFragmentProvider;

  private Provider<SavedBooksContainerFragment> savedBooksContainerFragmentProvider;

  private Provider<DownloadedBooksContainerFragment> downloadedBooksContainerFragmentProvider;

  private Provider<DownloadedFragment> downloadedFragmentProvider;

  private Provider<EmptyDownloadedFragment> emptyDownloadedFragmentProvider;

  // Reads SharedPreferences from the BaseComponent on each get, with no caching in this class. It
  // feeds the URL builder and MainViewModel.
  private Provider<SharedPreferences> preferencesProvider;

  // Built only from preferencesProvider. It is shared by the profile, main profile, error dialog,
  // settings, Kindle mail, donations, single item and description providers.
  private Provider<RedirectUrlBuilder> siteUrlBuilderProvider;

  private Provider<ProfileFragment> profileFragmentProvider;

  private Provider<MainProfileFragment> mainProfileFragmentProvider;

  private Provider<HowtoIncreaseLimitFragment> howtoIncreaseLimitFragmentProvider;

  private Provider<ContactUsFragment> contactUsFragmentProvider;

  private Provider<ContactUsMessageSentDialogFragment> contactUsMessageSentDialogFragmentProvider;

  private Provider<ErrorDialogFragment> errorDialogFragmentProvider;

  private Provider<InfoDialogFragment> infoDialogFragmentProvider;

  private Provider<ValuePickerDialogFragment> valuePickerDialogFragmentProvider;

  private Provider<ManageAccountFragment> manageAccountFragmentProvider;

  private Provider<ProfileSettingsFragment> profileSettingsFragmentProvider;

  private Provider<MailchangeConfirmFragment> mailchangeConfirmFragmentProvider;

  private Provider<LogOutDialogFragment> logOutDialogFragmentProvider;

  private Provider<EditKindleMailFragment> editKindleMailFragmentProvider;

  private Provider<DonationsListFragment> donationsListFragmentProvider;

  private Provider<LanguageSelectFragment> languageSelectFragmentProvider;

  private Provider<SingleDonationDialogFragment> singleDonationDialogFragmentProvider;

  private Provider<FiltersDialogFragment> filtersDialogFragmentProvider;

  // Raw-typed DelegateFactory placeholder. It is handed to LibraryDefaultFragmentFactory,
  // SingleItemFragmentFactory and MyBooksFragmentFactory, and the constructor later points it at a
  // FragmentFactoriesFactory.
  private Provider zlibFragmentFactoryProvider;

  private Provider<LibraryDefaultFragment> libraryDefaultFragmentProvider;

  private Provider<LibrarySearchFragment> librarySearchFragmentProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<SingleItemFragment> singleItemFragmentProvider;

  private Provider<DescriptionFragment> descriptionSingleItemFragmentProvider;

  private Provider<SearchHistoryFragment> searchHistoryFragmentProvider;

  private Provider<SearchResultsFragment> searchResultsFragmentProvider;

  private Provider<ExpandedListFragment> expandedListFragmentProvider;

  private Provider<ItemBottomDialogFragment> itemBottomDialogFragmentProvider;

  private Provider<SearchSortDialogFragment> searchSortDialogFragmentProvider;

  private Provider<ReaderFragment> readerFragmentProvider;

  // Provider of the class-to-provider map built with MapProviderFactory. In this class its only
  // consumer is the FragmentFactoriesFactory that becomes the delegate of
  // zlibFragmentFactoryProvider.
  private Provider<Map<Class<?>, Provider<Fragment>>> mapOfClassOfAndProviderOfFragmentProvider;

  private Provider<BooksRepo> booksRepoProvider;

  private Provider<SchedulerProvider> schedulersProvider;

  private Provider<EventDispatcher> eventDispatcherProvider;

  // Created by SearchViewModelFactory from the repository, schedulers, preferences and event
  // dispatcher providers. getSettings is the only method that exposes it.
  private Provider<MainViewModel> mainViewModelProvider;

  // Entry point used by the builder; the second argument is ignored.
  public MainComponent(BaseComponent baseComponent, int unused) {
    this(baseComponent);
  }

  // Builds the whole graph in one pass. Java passes a field's current value, so each provider must
  // be stored before another constructor reads its field. For example, moving the
  // preferencesProvider line below the siteUrlBuilderProvider line would hand
  // PreferenceStoreFactory a null.
  private MainComponent(BaseComponent baseComponent) {
    // Rejects a null BaseComponent before anything is built. The nested providers keep the raw
    // reference, so without this check a null would only fail later, on some get.
    if (baseComponent == null) {
      throw new NullPointerException("instance cannot be null");
    }
    this.baseComponentProvider = InstanceFactory.create(baseComponent);
    this.libraryFragmentProvider = new LibraryFragment_Factory(baseComponentProvider);
    this.searchFragmentProvider = new SearchFragmentFactory(baseComponentProvider);
    this.emptySearchFragmentProvider = new EmptySearchFragmentFactory(baseComponentProvider);
    // Placeholder for the MyBooksFragment provider. It must exist now because the map takes it
    // further down. Its real factory needs zlibFragmentFactoryProvider, which in turn needs that
    // map, so its delegate is set near the end of the constructor. Calling get before then throws
    // IllegalStateException.
    this.myBooksFragmentProvider = new DelegateFactory<>();
    this.savedBooksFragmentProvider = new SavedBooksFragmentFactory(baseComponentProvider);
    this.emptySavedFragmentProvider = new EmptySavedFragmentFactory(baseComponentProvider);
    this.sortDialogFragmentProvider = new SortDialogFragmentFactory(baseComponentProvider);
    this.downloadedSortDialogFragmentProvider = new DownloadedSortDialogFragmentFactory(baseComponentProvider);
    this.savedBooksContainerFragmentProvider = new SavedBooksContainerFragmentFactory(baseComponentProvider);
    // Registered under DownloadedBooksContainerFragment.class in both maps, so that key resolves
    // through DownloadedItemsFactory.
    this.downloadedBooksContainerFragmentProvider = new DownloadedItemsFactory(baseComponentProvider);
    this.downloadedFragmentProvider = new DownloadedFragmentFactory(baseComponentProvider);
    this.emptyDownloadedFragmentProvider = new EmptyDownloadedFragmentFactory(baseComponentProvider);
    // Unlike the fragment factories, the nested providers take the BaseComponent itself rather
    // than baseComponentProvider.
    this.preferencesProvider = new SharedPreferencesProvider(baseComponent);
    this.siteUrlBuilderProvider = new PreferenceStoreFactory(preferencesProvider);
    this.profileFragmentProvider = new ProfileFragmentFactory(baseComponentProvider, siteUrlBuilderProvider);
    this.mainProfileFragmentProvider = new MainProfileFragmentFactory(baseComponentProvider, siteUrlBuilderProvider);
    this.howtoIncreaseLimitFragmentProvider = new HowtoIncreaseLimitFragmentFactory(baseComponentProvider);
    this.contactUsFragmentProvider = new ContactUsFragmentFactory(baseComponentProvider);
    this.contactUsMessageSentDialogFragmentProvider = new ContactUsMessageSentDialogFragmentFactory(baseComponentProvider);
    this.errorDialogFragmentProvider = new ErrorDialogFragmentFactory(baseComponentProvider, siteUrlBuilderProvider);
    this.infoDialogFragmentProvider = new InfoDialogFragmentFactory(baseComponentProvider);
    this.valuePickerDialogFragmentProvider = new ValuePickerDialogFragment_Factory(baseComponentProvider);
    this.manageAccountFragmentProvider = new ManageAccountFragmentFactory(baseComponentProvider);
    this.profileSettingsFragmentProvider = new ProfileSettingsFragmentFactory(baseComponentProvider, siteUrlBuilderProvider);
    this.mailchangeConfirmFragmentProvider = new MailchangeConfirmFragmentFactory(baseComponentProvider);
    this.logOutDialogFragmentProvider = new LogOutDialogFragmentFactory(baseComponentProvider);
    this.editKindleMailFragmentProvider = new EditKindleMailFragmentFactory(baseComponentProvider, siteUrlBuilderProvider);
    this.donationsListFragmentProvider = new DonationsListFragmentFactory(baseComponentProvider, siteUrlBuilderProvider);
    this.languageSelectFragmentProvider = new LanguageSelectFragmentFactory(baseComponentProvider);
    this.singleDonationDialogFragmentProvider = new SingleDonationDialogFragmentFactory(baseComponentProvider);
    this.filtersDialogFragmentProvider = new FiltersDialogFragment_Factory(baseComponentProvider);
    // Second placeholder, this one for the fragment factory. It is created before the library
    // default, single item and my books factories so they can take it now and resolve it once
    // setDelegate runs below.
    this.zlibFragmentFactoryProvider = new DelegateFactory<>();
    this.libraryDefaultFragmentProvider = new LibraryDefaultFragmentFactory(baseComponentProvider, zlibFragmentFactoryProvider);
    this.librarySearchFragmentProvider = new LibrarySearchFragmentFactory(baseComponentProvider);
    this.imageLoaderProvider = new ImageLoaderProvider(baseComponent);
    // Besides the base component, image loader, URL builder and fragment factory placeholder, this
    // factory also takes the instance returned by NoDependencyFactory's singleton holder.
    this.singleItemFragmentProvider = new SingleItemFragmentFactory(baseComponentProvider, imageLoaderProvider, NoDependencyFactory.SingletonHolder.getInstance(), siteUrlBuilderProvider, zlibFragmentFactoryProvider);
    // The DescriptionFragment entry depends only on the URL builder provider and gets no access to
    // the base component.
    this.descriptionSingleItemFragmentProvider = new SiteUrlViewModelFactory(siteUrlBuilderProvider);
    this.searchHistoryFragmentProvider = new SearchHistoryFragmentFactory(baseComponentProvider);
    this.searchResultsFragmentProvider = new SearchResultsFragmentFactory(baseComponentProvider);
    this.expandedListFragmentProvider = new ExpandedListFragmentFactory(baseComponentProvider);
    this.itemBottomDialogFragmentProvider = new ItemBottomDialogFragmentFactory(baseComponentProvider);
    this.searchSortDialogFragmentProvider = new SearchSortDialogFragmentFactory(baseComponentProvider);
    this.readerFragmentProvider = new ReaderFragmentFactory(baseComponentProvider);
    // The capacity of 39 matches the 39 put calls that follow. Each key is a fragment class and
    // each value is its provider, so a lookup yields a provider, not a fragment.
    MapProviderFactory.Builder mapFactoryBuilder = MapProviderFactory.builder(39);
    mapFactoryBuilder.put(LibraryFragment.class, libraryFragmentProvider);
    mapFactoryBuilder.put(SearchFragment.class, searchFragmentProvider);
    mapFactoryBuilder.put(EmptySearchFragment.class, emptySearchFragmentProvider);
    mapFactoryBuilder.put(MyBooksFragment.class, myBooksFragmentProvider);
    mapFactoryBuilder.put(SavedBooksFragment.class, savedBooksFragmentProvider);
    mapFactoryBuilder.put(EmptySavedFragment.class, emptySavedFragmentProvider);
    mapFactoryBuilder.put(SortDialogFragment.class, sortDialogFragmentProvider);
    mapFactoryBuilder.put(DownloadedSortDialogFragment.class, downloadedSortDialogFragmentProvider);
    mapFactoryBuilder.put(SavedBooksContainerFragment.class, savedBooksContainerFragmentProvider);
    mapFactoryBuilder.put(DownloadedBooksContainerFragment.class, downloadedBooksContainerFragmentProvider);
    mapFactoryBuilder.put(DownloadedFragment.class, downloadedFragmentProvider);
    mapFactoryBuilder.put(EmptyDownloadedFragment.class, emptyDownloadedFragmentProvider);
    mapFactoryBuilder.put(ProfileFragment.class, profileFragmentProvider);
    mapFactoryBuilder.put(MainProfileFragment.class, mainProfileFragmentProvider);
    mapFactoryBuilder.put(HowtoIncreaseLimitFragment.class, howtoIncreaseLimitFragmentProvider);
    mapFactoryBuilder.put(ContactUsFragment.class, contactUsFragmentProvider);
    mapFactoryBuilder.put(ContactUsMessageSentDialogFragment.class, contactUsMessageSentDialogFragmentProvider);
    mapFactoryBuilder.put(ErrorDialogFragment.class, errorDialogFragmentProvider);
    mapFactoryBuilder.put(InfoDialogFragment.class, infoDialogFragmentProvider);
    mapFactoryBuilder.put(ValuePickerDialogFragment.class, valuePickerDialogFragmentProvider);
    mapFactoryBuilder.put(ManageAccountFragment.class, manageAccountFragmentProvider);
    mapFactoryBuilder.put(ProfileSettingsFragment.class, profileSettingsFragmentProvider);
    mapFactoryBuilder.put(MailchangeConfirmFragment.class, mailchangeConfirmFragmentProvider);
    mapFactoryBuilder.put(LogOutDialogFragment.class, logOutDialogFragmentProvider);
    mapFactoryBuilder.put(EditKindleMailFragment.class, editKindleMailFragmentProvider);
    mapFactoryBuilder.put(DonationsListFragment.class, donationsListFragmentProvider);
    mapFactoryBuilder.put(LanguageSelectFragment.class, languageSelectFragmentProvider);
    mapFactoryBuilder.put(SingleDonationDialogFragment.class, singleDonationDialogFragmentProvider);
    mapFactoryBuilder.put(FiltersDialogFragment.class, filtersDialogFragmentProvider);
    mapFactoryBuilder.put(LibraryDefaultFragment.class, libraryDefaultFragmentProvider);
    mapFactoryBuilder.put(LibrarySearchFragment.class, librarySearchFragmentProvider);
    mapFactoryBuilder.put(SingleItemFragment.class, singleItemFragmentProvider);
    mapFactoryBuilder.put(DescriptionFragment.class, descriptionSingleItemFragmentProvider);
    mapFactoryBuilder.put(SearchHistoryFragment.class, searchHistoryFragmentProvider);
    mapFactoryBuilder.put(SearchResultsFragment.class, searchResultsFragmentProvider);
    mapFactoryBuilder.put(ExpandedListFragment.class, expandedListFragmentProvider);
    mapFactoryBuilder.put(ItemBottomDialogFragment.class, itemBottomDialogFragmentProvider);
    mapFactoryBuilder.put(SearchSortDialogFragment.class, searchSortDialogFragmentProvider);
    mapFactoryBuilder.put(ReaderFragment.class, readerFragmentProvider);
    // Freezes the entries into a single map provider, which is read by FragmentFactoriesFactory.
    // injectMainActivity builds its own equivalent map separately instead of reading this one.
    this.mapOfClassOfAndProviderOfFragmentProvider = mapFactoryBuilder.build();
    // At this moment the wrapped map still holds myBooksFragmentProvider as an empty placeholder.
    // That works because the constructor never calls get on any provider.
    FragmentFactoriesFactory fragmentFactoriesFactory = new FragmentFactoriesFactory(mapOfClassOfAndProviderOfFragmentProvider);
    // The fragment factory and the fragments depending on it form a cycle, resolved through delegates.
    // The placeholder may be filled only once. A second assignment, or a placeholder that is
    // already set, throws IllegalStateException instead of silently replacing the factory.
    // From this point, fragments that were given zlibFragmentFactoryProvider earlier can resolve
    // the real factory.
    DelegateFactory.setDelegate(zlibFragmentFactoryProvider, (Provider) fragmentFactoriesFactory);
    // Created only after zlibFragmentFactoryProvider has its delegate. It is then installed into
    // the myBooksFragmentProvider placeholder that both maps use, which closes the second cycle.
    MyBooksFragmentFactory myBooksFragmentFactory = new MyBooksFragmentFactory(baseComponentProvider, zlibFragmentFactoryProvider);
    DelegateFactory.setDelegate(myBooksFragmentProvider, (Provider) myBooksFragmentFactory);
    // These three providers serve only MainViewModel, so they are created last, just before
    // SearchViewModelFactory reads them.
    this.booksRepoProvider = new BooksRepoProvider(baseComponent);
    this.schedulersProvider = new SchedulersProvider(baseComponent);
    this.eventDispatcherProvider = new EventDispatcherProvider(baseComponent);
    // Argument order is repository, schedulers, preferences, event dispatcher. Reordering these
    // fields is safe only if all four are still assigned before this line.
    this.mainViewModelProvider = new SearchViewModelFactory(booksRepoProvider, schedulersProvider, preferencesProvider, eventDispatcherProvider);
  }

  // Returns a new ViewModelFactory on each call, backed by a single immutable entry for
  // MainViewModel.class. The one mainViewModelProvider is shared by every factory returned.
  @Override
  public ViewModelFactory getSettings() {
    return new ViewModelFactory(Collections.singletonMap(MainViewModel.class, mainViewModelProvider));
  }

  // Delegates to injectMainActivity and discards its return value. The only effect is the
  // assignment to the activity's fragmentFactory field.
  public void injectFragmentFactory(MainActivity activity) {
    injectMainActivity(activity);
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    // Each injection builds a new ProvidingFragmentFactory over a new map. Two calls therefore
    // give the activity distinct factories backed by the same provider objects.
    instance.fragmentFactory = new ProvidingFragmentFactory(mapOfClassOfAndProviderOfFragment());
    return instance;
  }

  // Rebuilds the same 39 class/provider pairs as the MapProviderFactory in the constructor. When a
  // fragment is added, both lists need the entry, or the activity's factory and
  // FragmentFactoriesFactory will disagree about which classes they can create.
  private Map<Class<?>, Provider<Fragment>> mapOfClassOfAndProviderOfFragment() {
    // The LinkedHashMap keeps insertion order, and the size hint of 39 equals the number of puts
    // below. The raw Map lets providers of concrete fragment types be stored under the declared
    // Provider<Fragment> value type.
    Map map = DaggerCollections.newLinkedHashMapWithExpectedSize(39);
    map.put(LibraryFragment.class, libraryFragmentProvider);
    map.put(SearchFragment.class, searchFragmentProvider);
    map.put(EmptySearchFragment.class, emptySearchFragmentProvider);
    map.put(MyBooksFragment.class, myBooksFragmentProvider);
    map.put(SavedBooksFragment.class, savedBooksFragmentProvider);
    map.put(EmptySavedFragment.class, emptySavedFragmentProvider);
    map.put(SortDialogFragment.class, sortDialogFragmentProvider);
    map.put(DownloadedSortDialogFragment.class, downloadedSortDialogFragmentProvider);
    map.put(SavedBooksContainerFragment.class, savedBooksContainerFragmentProvider);
    map.put(DownloadedBooksContainerFragment.class, downloadedBooksContainerFragmentProvider);
    map.put(DownloadedFragment.class, downloadedFragmentProvider);
    map.put(EmptyDownloadedFragment.class, emptyDownloadedFragmentProvider);
    map.put(ProfileFragment.class, profileFragmentProvider);
    map.put(MainProfileFragment.class, mainProfileFragmentProvider);
    map.put(HowtoIncreaseLimitFragment.class, howtoIncreaseLimitFragmentProvider);
    map.put(ContactUsFragment.class, contactUsFragmentProvider);
    map.put(ContactUsMessageSentDialogFragment.class, contactUsMessageSentDialogFragmentProvider);
    map.put(ErrorDialogFragment.class, errorDialogFragmentProvider);
    map.put(InfoDialogFragment.class, infoDialogFragmentProvider);
    map.put(ValuePickerDialogFragment.class, valuePickerDialogFragmentProvider);
    map.put(ManageAccountFragment.class, manageAccountFragmentProvider);
    map.put(ProfileSettingsFragment.class, profileSettingsFragmentProvider);
    map.put(MailchangeConfirmFragment.class, mailchangeConfirmFragmentProvider);
    map.put(LogOutDialogFragment.class, logOutDialogFragmentProvider);
    map.put(EditKindleMailFragment.class, editKindleMailFragmentProvider);
    map.put(DonationsListFragment.class, donationsListFragmentProvider);
    map.put(LanguageSelectFragment.class, languageSelectFragmentProvider);
    map.put(SingleDonationDialogFragment.class, singleDonationDialogFragmentProvider);
    map.put(FiltersDialogFragment.class, filtersDialogFragmentProvider);
    map.put(LibraryDefaultFragment.class, libraryDefaultFragmentProvider);
    map.put(LibrarySearchFragment.class, librarySearchFragmentProvider);
    map.put(SingleItemFragment.class, singleItemFragmentProvider);
    map.put(DescriptionFragment.class, descriptionSingleItemFragmentProvider);
    map.put(SearchHistoryFragment.class, searchHistoryFragmentProvider);
    map.put(SearchResultsFragment.class, searchResultsFragmentProvider);
    map.put(ExpandedListFragment.class, expandedListFragmentProvider);
    map.put(ItemBottomDialogFragment.class, itemBottomDialogFragmentProvider);
    map.put(SearchSortDialogFragment.class, searchSortDialogFragmentProvider);
    map.put(ReaderFragment.class, readerFragmentProvider);
    // Callers get a read-only view, so a put or remove on the returned map throws
    // UnsupportedOperationException.
    return map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
  }

  // Collects the single required BaseComponent before constructing MainComponent. Setting it again
  // replaces the earlier value.
  public static final class Builder {
    private BaseComponent baseComponent;

    // Entry point for callers; the argument is ignored.
    public Builder(int unused) {
      this();
    }

    private Builder() {
    }

    /**
     * A null argument is rejected here with NullPointerException. The method returns the builder
     * itself so the call can be chained into build.
     */
    public Builder baseComponent(BaseComponent baseComponent) {
      Objects.requireNonNull(baseComponent);
      this.baseComponent = baseComponent;
      return this;
    }

    /**
     * If baseComponent was never set, checkBuilderRequirement throws IllegalStateException, so the
     * constructor's own null check is never the first to fail on this path.
     */
    public MainComponent build() {
      Preconditions.checkBuilderRequirement(baseComponent, BaseComponent.class);
      return new MainComponent(baseComponent, 0);
    }
  }

  // Each get asks the BaseComponent again, so the result is whatever sharedPreferences returns at
  // that moment, not a value captured at construction. The four providers below follow this same
  // pattern with their own accessors.
  public static final class SharedPreferencesProvider implements Provider<SharedPreferences> {
    private final BaseComponent baseComponent;

    public SharedPreferencesProvider(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public SharedPreferences get() {
      SharedPreferences preferences = baseComponent.sharedPreferences();
      // Throws NullPointerException if the base component returned null, so a null never reaches
      // PreferenceStoreFactory or the view model factory.
      Preconditions.checkNotNullFromComponent(preferences);
      return preferences;
    }
  }

  // Used only by SingleItemFragmentFactory, through imageLoaderProvider. Like the preferences
  // provider, it queries the base component again and rejects null on every get.
  public static final class ImageLoaderProvider implements Provider<ImageLoader> {
    private final BaseComponent baseComponent;

    public ImageLoaderProvider(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public ImageLoader get() {
      ImageLoader imageLoader = baseComponent.imageLoader();
      Preconditions.checkNotNullFromComponent(imageLoader);
      return imageLoader;
    }
  }

  // Feeds only the MainViewModel factory. A null repository from the base component fails here
  // rather than inside the view model.
  public static final class BooksRepoProvider implements Provider<BooksRepo> {
    private final BaseComponent baseComponent;

    public BooksRepoProvider(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public BooksRepo get() {
      BooksRepo repo = baseComponent.booksRepo();
      Preconditions.checkNotNullFromComponent(repo);
      return repo;
    }
  }

  // Second argument to SearchViewModelFactory. It calls schedulers on the base component on each
  // get and never returns null.
  public static final class SchedulersProvider implements Provider<SchedulerProvider> {
    private final BaseComponent baseComponent;

    public SchedulersProvider(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public SchedulerProvider get() {
      SchedulerProvider schedulers = baseComponent.schedulers();
      Preconditions.checkNotNullFromComponent(schedulers);
      return schedulers;
    }
  }

  // Last argument to SearchViewModelFactory. It holds the same BaseComponent reference passed to
  // the outer constructor and calls eventDispatcher on each get.
  public static final class EventDispatcherProvider implements Provider<EventDispatcher> {
    private final BaseComponent baseComponent;

    public EventDispatcherProvider(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public EventDispatcher get() {
      EventDispatcher eventDispatcher = baseComponent.eventDispatcher();
      Preconditions.checkNotNullFromComponent(eventDispatcher);
      return eventDispatcher;
    }
  }
}
