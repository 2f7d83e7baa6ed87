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
import com.lorledex.zlib.ui.mybooks.saved.SavedBooksFragment2;
import com.lorledex.zlib.ui.mybooks.saved.SavedBooksFragmentFactory;
import com.lorledex.zlib.ui.mybooks.saved.SavedBooksPresenterFactory;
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

import ca.a_2;
import events.EventDispatcher;
import injection.BaseComponent;
import x4.za_2;

/**
 * Component that wires every fragment class the app creates to a provider, and supplies the view
 * model factory for MainViewModel through getSettings. All providers are built once, in the
 * constructor, and shared by every injection made through this instance.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainComponent extends SettingsHolder {
  private final MainComponent mainComponent = this;

  private a_2<BaseComponent> baseComponentProvider;

  private a_2<LibraryFragment> libraryFragmentProvider;

  private a_2<SearchFragment> searchFragmentProvider;

  private a_2<EmptySearchFragment> emptySearchFragmentProvider;

  private a_2<MyBooksFragment> myBooksFragmentProvider;

  private a_2<SavedBooksFragment> savedBooksFragmentProvider;

  private a_2<EmptySavedFragment> emptySavedFragmentProvider;

  private a_2<SortDialogFragment> sortDialogFragmentProvider;

  private a_2<DownloadedSortDialogFragment> downloadedSortDialogFragmentProvider;

  private a_2<SavedBooksFragment2> savedBooksContainerFragmentProvider;

  private a_2<DownloadedBooksContainerFragment> downloadedBooksContainerFragmentProvider;

  private a_2<DownloadedFragment> downloadedFragmentProvider;

  private a_2<EmptyDownloadedFragment> emptyDownloadedFragmentProvider;

  private a_2<SharedPreferences> preferencesProvider;

  private a_2<RedirectUrlBuilder> siteUrlBuilderProvider;

  private a_2<ProfileFragment> profileFragmentProvider;

  private a_2<MainProfileFragment> mainProfileFragmentProvider;

  private a_2<HowtoIncreaseLimitFragment> howtoIncreaseLimitFragmentProvider;

  private a_2<ContactUsFragment> contactUsFragmentProvider;

  private a_2<ContactUsMessageSentDialogFragment> contactUsMessageSentDialogFragmentProvider;

  private a_2<ErrorDialogFragment> errorDialogFragmentProvider;

  private a_2<InfoDialogFragment> infoDialogFragmentProvider;

  private a_2<ValuePickerDialogFragment> valuePickerDialogFragmentProvider;

  private a_2<ManageAccountFragment> manageAccountFragmentProvider;

  private a_2<ProfileSettingsFragment> profileSettingsFragmentProvider;

  private a_2<MailchangeConfirmFragment> mailchangeConfirmFragmentProvider;

  private a_2<LogOutDialogFragment> logOutDialogFragmentProvider;

  private a_2<EditKindleMailFragment> editKindleMailFragmentProvider;

  private a_2<DonationsListFragment> donationsListFragmentProvider;

  private a_2<LanguageSelectFragment> languageSelectFragmentProvider;

  private a_2<SingleDonationDialogFragment> singleDonationDialogFragmentProvider;

  private a_2<FiltersDialogFragment> filtersDialogFragmentProvider;

  private a_2<ProvidingFragmentFactory> zlibFragmentFactoryProvider;

  private a_2<LibraryDefaultFragment> libraryDefaultFragmentProvider;

  private a_2<LibrarySearchFragment> librarySearchFragmentProvider;

  private a_2<ImageLoader> imageLoaderProvider;

  private a_2<SingleItemFragment> singleItemFragmentProvider;

  private a_2<DescriptionFragment> descriptionSingleItemFragmentProvider;

  private a_2<SearchHistoryFragment> searchHistoryFragmentProvider;

  private a_2<SearchResultsFragment> searchResultsFragmentProvider;

  private a_2<ExpandedListFragment> expandedListFragmentProvider;

  private a_2<ItemBottomDialogFragment> itemBottomDialogFragmentProvider;

  private a_2<SearchSortDialogFragment> searchSortDialogFragmentProvider;

  private a_2<ReaderFragment> readerFragmentProvider;

  // Holds the fragment map consumed by FragmentFactoriesFactory. Its entries must stay in step
  // with the map built in mapOfClassOfAndProviderOfFragment, or the two factories would create
  // different sets of fragments.
  private a_2<Map<Class<?>, a_2<Fragment>>> mapOfClassOfAndProviderOfFragmentProvider;

  private a_2<BooksRepo> booksRepoProvider;

  private a_2<SchedulerProvider> schedulersProvider;

  private a_2<EventDispatcher> eventDispatcherProvider;

  private a_2<MainViewModel> mainViewModelProvider;

  // Entry point used by the builder; the second argument is ignored.
  public MainComponent(BaseComponent baseComponent, int unused) {
    this(baseComponent);
  }

  // Builds every provider up front. The order matters: a provider must exist before any factory
  // that takes it as an argument, which is why the two placeholder providers are created first and
  // filled in near the end.
  private MainComponent(BaseComponent baseComponent) {
    // A null component fails here with a NullPointerException, before any provider captures it.
    if (baseComponent == null) {
      throw new NullPointerException("instance cannot be null");
    }
    this.baseComponentProvider = new w8.e<>(baseComponent);
    this.libraryFragmentProvider = new LibraryFragment_Factory(baseComponentProvider);
    this.searchFragmentProvider = new SearchFragmentFactory(baseComponentProvider);
    this.emptySearchFragmentProvider = new EmptySearchFragmentFactory(baseComponentProvider);
    // A placeholder is created now because the map below needs a MyBooksFragment entry before the
    // real MyBooksFragmentFactory can be built. The real factory is attached to it further down.
    this.myBooksFragmentProvider = new w8.b_2<>();
    this.savedBooksFragmentProvider = new SavedBooksFragmentFactory(baseComponentProvider);
    this.emptySavedFragmentProvider = new EmptySavedFragmentFactory(baseComponentProvider);
    this.sortDialogFragmentProvider = new SortDialogFragmentFactory(baseComponentProvider);
    this.downloadedSortDialogFragmentProvider = new DownloadedSortDialogFragmentFactory(baseComponentProvider);
    this.savedBooksContainerFragmentProvider = new SavedBooksPresenterFactory(baseComponentProvider);
    this.downloadedBooksContainerFragmentProvider = new DownloadedItemsFactory(baseComponentProvider);
    this.downloadedFragmentProvider = new DownloadedFragmentFactory(baseComponentProvider);
    this.emptyDownloadedFragmentProvider = new EmptyDownloadedFragmentFactory(baseComponentProvider);
    // This provider and the other nested providers take the raw component rather than
    // baseComponentProvider, and ask it for the dependency on each get().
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
    // Placeholder for the fragment factory. LibraryDefaultFragmentFactory and
    // SingleItemFragmentFactory receive it now, while the factory it will stand for can only be
    // built once the full fragment map exists.
    this.zlibFragmentFactoryProvider = new w8.b_2<>();
    this.libraryDefaultFragmentProvider = new LibraryDefaultFragmentFactory(baseComponentProvider, zlibFragmentFactoryProvider);
    this.librarySearchFragmentProvider = new LibrarySearchFragmentFactory(baseComponentProvider);
    this.imageLoaderProvider = new ImageLoaderProvider(baseComponent);
    this.singleItemFragmentProvider = new SingleItemFragmentFactory(baseComponentProvider, imageLoaderProvider, NoDependencyFactory.InstanceHolder.instance(), siteUrlBuilderProvider, zlibFragmentFactoryProvider);
    this.descriptionSingleItemFragmentProvider = new SiteUrlViewModelFactory(siteUrlBuilderProvider);
    this.searchHistoryFragmentProvider = new SearchHistoryFragmentFactory(baseComponentProvider);
    this.searchResultsFragmentProvider = new SearchResultsFragmentFactory(baseComponentProvider);
    this.expandedListFragmentProvider = new ExpandedListFragmentFactory(baseComponentProvider);
    this.itemBottomDialogFragmentProvider = new ItemBottomDialogFragmentFactory(baseComponentProvider);
    this.searchSortDialogFragmentProvider = new SearchSortDialogFragmentFactory(baseComponentProvider);
    this.readerFragmentProvider = new ReaderFragmentFactory(baseComponentProvider);
    // Registers the same 39 class-to-provider pairs as mapOfClassOfAndProviderOfFragment. Adding a
    // fragment means adding it in both places.
    w8.f_2.a_2 mapFactoryBuilder = new w8.f_2.a_2<>();
    mapFactoryBuilder.a(LibraryFragment.class, libraryFragmentProvider);
    mapFactoryBuilder.a(SearchFragment.class, searchFragmentProvider);
    mapFactoryBuilder.a(EmptySearchFragment.class, emptySearchFragmentProvider);
    mapFactoryBuilder.a(MyBooksFragment.class, myBooksFragmentProvider);
    mapFactoryBuilder.a(SavedBooksFragment.class, savedBooksFragmentProvider);
    mapFactoryBuilder.a(EmptySavedFragment.class, emptySavedFragmentProvider);
    mapFactoryBuilder.a(SortDialogFragment.class, sortDialogFragmentProvider);
    mapFactoryBuilder.a(DownloadedSortDialogFragment.class, downloadedSortDialogFragmentProvider);
    mapFactoryBuilder.a(SavedBooksFragment2.class, savedBooksContainerFragmentProvider);
    mapFactoryBuilder.a(DownloadedBooksContainerFragment.class, downloadedBooksContainerFragmentProvider);
    mapFactoryBuilder.a(DownloadedFragment.class, downloadedFragmentProvider);
    mapFactoryBuilder.a(EmptyDownloadedFragment.class, emptyDownloadedFragmentProvider);
    mapFactoryBuilder.a(ProfileFragment.class, profileFragmentProvider);
    mapFactoryBuilder.a(MainProfileFragment.class, mainProfileFragmentProvider);
    mapFactoryBuilder.a(HowtoIncreaseLimitFragment.class, howtoIncreaseLimitFragmentProvider);
    mapFactoryBuilder.a(ContactUsFragment.class, contactUsFragmentProvider);
    mapFactoryBuilder.a(ContactUsMessageSentDialogFragment.class, contactUsMessageSentDialogFragmentProvider);
    mapFactoryBuilder.a(ErrorDialogFragment.class, errorDialogFragmentProvider);
    mapFactoryBuilder.a(InfoDialogFragment.class, infoDialogFragmentProvider);
    mapFactoryBuilder.a(ValuePickerDialogFragment.class, valuePickerDialogFragmentProvider);
    mapFactoryBuilder.a(ManageAccountFragment.class, manageAccountFragmentProvider);
    mapFactoryBuilder.a(ProfileSettingsFragment.class, profileSettingsFragmentProvider);
    mapFactoryBuilder.a(MailchangeConfirmFragment.class, mailchangeConfirmFragmentProvider);
    mapFactoryBuilder.a(LogOutDialogFragment.class, logOutDialogFragmentProvider);
    mapFactoryBuilder.a(EditKindleMailFragment.class, editKindleMailFragmentProvider);
    mapFactoryBuilder.a(DonationsListFragment.class, donationsListFragmentProvider);
    mapFactoryBuilder.a(LanguageSelectFragment.class, languageSelectFragmentProvider);
    mapFactoryBuilder.a(SingleDonationDialogFragment.class, singleDonationDialogFragmentProvider);
    mapFactoryBuilder.a(FiltersDialogFragment.class, filtersDialogFragmentProvider);
    mapFactoryBuilder.a(LibraryDefaultFragment.class, libraryDefaultFragmentProvider);
    mapFactoryBuilder.a(LibrarySearchFragment.class, librarySearchFragmentProvider);
    mapFactoryBuilder.a(SingleItemFragment.class, singleItemFragmentProvider);
    mapFactoryBuilder.a(DescriptionFragment.class, descriptionSingleItemFragmentProvider);
    mapFactoryBuilder.a(SearchHistoryFragment.class, searchHistoryFragmentProvider);
    mapFactoryBuilder.a(SearchResultsFragment.class, searchResultsFragmentProvider);
    mapFactoryBuilder.a(ExpandedListFragment.class, expandedListFragmentProvider);
    mapFactoryBuilder.a(ItemBottomDialogFragment.class, itemBottomDialogFragmentProvider);
    mapFactoryBuilder.a(SearchSortDialogFragment.class, searchSortDialogFragmentProvider);
    mapFactoryBuilder.a(ReaderFragment.class, readerFragmentProvider);
    // The map is taken from the builder only after all 39 entries are added, so every fragment
    // class is present before FragmentFactoriesFactory sees it.
    this.mapOfClassOfAndProviderOfFragmentProvider = new w8.f_2<>(mapFactoryBuilder.a);
    FragmentFactoriesFactory fragmentFactoriesFactory = new FragmentFactoriesFactory(mapOfClassOfAndProviderOfFragmentProvider);
    // The fragment factory and the fragments depending on it form a cycle, resolved through delegates.
    w8.b_2 zlibFragmentFactoryDelegate = (w8.b_2) zlibFragmentFactoryProvider;
    // The placeholder may be filled only once. A second assignment, or a placeholder that is
    // already set, throws IllegalStateException instead of silently replacing the factory.
    if (zlibFragmentFactoryDelegate.a != null) {
      throw new IllegalStateException();
    }
    // From this point, fragments that were given zlibFragmentFactoryProvider earlier can resolve
    // the real factory.
    zlibFragmentFactoryDelegate.a = fragmentFactoriesFactory;
    // Built only after the fragment factory placeholder is filled, because MyBooksFragmentFactory
    // depends on it and MyBooksFragment is itself one of the map entries.
    MyBooksFragmentFactory myBooksFragmentFactory = new MyBooksFragmentFactory(baseComponentProvider, zlibFragmentFactoryProvider);
    w8.b_2 myBooksFragmentDelegate = (w8.b_2) myBooksFragmentProvider;
    // Same single-assignment rule as for the fragment factory placeholder. The MyBooksFragment
    // entry already sits in both maps, so it has to be completed here rather than replaced.
    if (myBooksFragmentDelegate.a != null) {
      throw new IllegalStateException();
    }
    myBooksFragmentDelegate.a = myBooksFragmentFactory;
    // These four providers feed only MainViewModel. That is why they are created after the
    // fragment wiring, and why none of them appears in either fragment map.
    this.booksRepoProvider = new BooksRepoProvider(baseComponent);
    this.schedulersProvider = new SchedulersProvider(baseComponent);
    this.eventDispatcherProvider = new EventDispatcherProvider(baseComponent);
    // The argument order of the factory follows the constructor order, with preferencesProvider
    // shared with the site URL builder.
    this.mainViewModelProvider = new SearchViewModelFactory(booksRepoProvider, schedulersProvider, preferencesProvider, eventDispatcherProvider);
  }

  @Override
  public ViewModelFactory getSettings() {
    // A new ViewModelFactory is returned on every call. Its map holds only MainViewModel, so any
    // other view model class is absent from it.
    return new ViewModelFactory(Collections.singletonMap(MainViewModel.class, mainViewModelProvider));
  }

  // Sets the activity's fragmentFactory. This has to run before the activity's fragment manager
  // creates or restores fragments, so that they are built through the providers.
  public void injectFragmentFactory(MainActivity activity) {
    injectMainActivity(activity);
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    // Each call builds a fresh ProvidingFragmentFactory over a fresh map. The providers inside are
    // the shared ones from the constructor.
    instance.fragmentFactory = new ProvidingFragmentFactory(mapOfClassOfAndProviderOfFragment());
    return instance;
  }

  private Map<Class<?>, a_2<Fragment>> mapOfClassOfAndProviderOfFragment() {
    // 39 matches the number of entries put below. Keep the two in step when adding or removing a
    // fragment.
    Map map = za_2.E0(39);
    map.put(LibraryFragment.class, libraryFragmentProvider);
    map.put(SearchFragment.class, searchFragmentProvider);
    map.put(EmptySearchFragment.class, emptySearchFragmentProvider);
    map.put(MyBooksFragment.class, myBooksFragmentProvider);
    map.put(SavedBooksFragment.class, savedBooksFragmentProvider);
    map.put(EmptySavedFragment.class, emptySavedFragmentProvider);
    map.put(SortDialogFragment.class, sortDialogFragmentProvider);
    map.put(DownloadedSortDialogFragment.class, downloadedSortDialogFragmentProvider);
    map.put(SavedBooksFragment2.class, savedBooksContainerFragmentProvider);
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
    // After 39 puts the map is never empty here, so the result is always the unmodifiable view.
    // Callers cannot add entries to it.
    return map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
  }

  // Collects the BaseComponent that MainComponent needs and then builds the component.
  public static final class Builder {
    private BaseComponent baseComponent;

    // Entry point for callers; the argument is ignored.
    public Builder(int unused) {
      this();
    }

    private Builder() {
    }

    /**
     * A null argument fails immediately with a NullPointerException, so an unset field is the only
     * way build() can see null.
     */
    public void baseComponent(BaseComponent baseComponent) {
      Objects.requireNonNull(baseComponent);
      this.baseComponent = baseComponent;
    }

    /**
     * If baseComponent() was never called, the field is still null. At the latest, the
     * MainComponent constructor then rejects it with a NullPointerException.
     */
    public MainComponent build() {
      k4.a_2.q0(BaseComponent.class, baseComponent);
      return new MainComponent(baseComponent, 0);
    }
  }

  // Reads SharedPreferences from the component on every get(). Nothing is kept in this class, so
  // the component decides whether the same instance is returned each time.
  public static final class SharedPreferencesProvider implements a_2<SharedPreferences> {
    private final BaseComponent baseComponent;

    public SharedPreferencesProvider(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public SharedPreferences get() {
      SharedPreferences preferences = baseComponent.preferences();
      k4.a_2.r0(preferences);
      return preferences;
    }
  }

  // Reads the image loader from the component on every get(), with no value stored here.
  // SingleItemFragmentFactory is the only consumer wired in this class.
  public static final class ImageLoaderProvider implements a_2<ImageLoader> {
    private final BaseComponent baseComponent;

    public ImageLoaderProvider(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public ImageLoader get() {
      ImageLoader imageLoader = baseComponent.imageLoader();
      k4.a_2.r0(imageLoader);
      return imageLoader;
    }
  }

  // Reads the books repository from the component on every get(). It is used only by the
  // MainViewModel factory.
  public static final class BooksRepoProvider implements a_2<BooksRepo> {
    private final BaseComponent baseComponent;

    public BooksRepoProvider(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public BooksRepo get() {
      BooksRepo repo = baseComponent.booksRepo();
      k4.a_2.r0(repo);
      return repo;
    }
  }

  // Reads the scheduler provider from the component on every get(). It is used only by the
  // MainViewModel factory.
  public static final class SchedulersProvider implements a_2<SchedulerProvider> {
    private final BaseComponent baseComponent;

    public SchedulersProvider(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public SchedulerProvider get() {
      SchedulerProvider schedulers = baseComponent.schedulers();
      k4.a_2.r0(schedulers);
      return schedulers;
    }
  }

  // Reads the event dispatcher from the component on every get(). It is used only by the
  // MainViewModel factory.
  public static final class EventDispatcherProvider implements a_2<EventDispatcher> {
    private final BaseComponent baseComponent;

    public EventDispatcherProvider(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public EventDispatcher get() {
      EventDispatcher eventDispatcher = baseComponent.eventDispatcher();
      k4.a_2.r0(eventDispatcher);
      return eventDispatcher;
    }
  }
}
