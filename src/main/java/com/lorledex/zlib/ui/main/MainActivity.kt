/*
 * Hosts the app's navigation graph and bottom menu, and turns callbacks from fragments and
 * adapters into navigation or calls on one shared MainViewModel. attachBaseContext builds a
 * per-activity DI component and injects the fragment factory. onCreate installs that factory
 * before super.onCreate, so fragments restored there are created through it. onCreate then applies
 * the saved locale, binds the layout and subscribes to view model LiveData to show snackbars,
 * dialogs, the maintenance screen and download notifications. A pending download's id and hash are
 * kept in the view model, so a storage permission request can resume the download in
 * onRequestPermissionsResult.
 */
package com.lorledex.zlib.ui.main

import android.Manifest
import android.app.DownloadManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.ZlibAppCompatDelegateImpl
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import androidx.preference.PreferenceManager
import com.github.javiersantos.appupdater.AppUpdaterUtils
import com.github.javiersantos.appupdater.enums.AppUpdaterError
import com.github.javiersantos.appupdater.enums.UpdateFrom
import com.github.javiersantos.appupdater.objects.Update
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lorledex.zlib.R
import com.lorledex.zlib.ZlibApp
import com.lorledex.zlib.data.db.RoomMinBook
import com.lorledex.zlib.data.db.RoomSearchQuery
import com.lorledex.zlib.data.models.Book
import com.lorledex.zlib.data.models.ZLibDonation
import com.lorledex.zlib.ui.library.DialogWidthListener
import com.lorledex.zlib.ui.library.ValuePickerDismissListener
import com.lorledex.zlib.ui.library.expanded.ExpandedBooksAdapter
import com.lorledex.zlib.ui.library.init.BookListAdapter
import com.lorledex.zlib.ui.library.init.LibraryDefaultFragment
import com.lorledex.zlib.ui.library.search.BookAdapter
import com.lorledex.zlib.ui.library.searchhistory.SearchHistoryAdapter
import com.lorledex.zlib.ui.library.single_item.BottomDialogListAdapter
import com.lorledex.zlib.ui.library.single_item.SingleItemFragment
import com.lorledex.zlib.ui.main.viewModel.MainViewModel
import com.lorledex.zlib.ui.profile.nested_fragments.donations.DonationsAdapter
import com.lorledex.zlib.ui.profile.nested_fragments.language.LanguagesAdapter
import com.lorledex.zlib.ui.reader.ReaderFragment
import com.lorledex.zlib.ui.search.EmptySearchFragment
import com.lorledex.zlib.ui.splash.SplashActivity
import app.ui.binding.ActivityMainBinding
import languages.LanguageItem
import locale.LocaleHelper
import navigation.BottomNavigationHelper
import timber.log.Timber
import java.io.File
import java.util.Locale
import javax.inject.Inject

class MainActivity : AppCompatActivity(),
    LibraryDefaultFragment.ExpandLinkListener,
    EmptySearchFragment.ExpandRecommendedLinkListener,
    BookAdapter.BookClickListener,
    SearchHistoryAdapter.SearchHistoryListener,
    BookListAdapter.ItemClickListener,
    BottomDialogListAdapter.BottomAdapterItemClickListener,
    SingleItemFragment.ExpandSingleRecommendedLinkListener,
    DonationsAdapter.DonationsAdapterItemClickListener,
    ExpandedBooksAdapter.OnBookClickListener,
    LanguagesAdapter.LanguageClickListener, ReaderFragment.ReaderListener {


    companion object {
        /**
         * Intent extra read in onResume; it is removed after its first use, so the switch to the
         * profile tab happens once per intent.
         */
        const val TRANSITION_TO_PROFILE_SETTINGS = "transition_to_profile_settings"
        /**
         * Intent extra read on every onResume; unlike TRANSITION_TO_PROFILE_SETTINGS it stays on
         * the intent, so each resume with it set opens the info dialog again.
         */
        const val NEED_MAIL_CONFIRMATION = "needMailConfirmation"
        const val KEY_FORCE_RECREATE = "KEY_FORCE_RECREATE"
        /**
         * Preference key for the chosen language code; it is written on first launch in onCreate
         * and again by onLanguageSelected.
         */
        const val KEY_LANGUAGE = "language"
    }

    // Wraps the default delegate so that the base context gets the selected locale
    private val appCompatDelegate by lazy {
        // lazy gives one wrapped instance for the activity's lifetime, so every getDelegate call
        // returns the same delegate that AppCompat keeps its state on.
        ZlibAppCompatDelegateImpl(super.getDelegate(), this, ContextWrapFunction(LocaleHelper))
    }

    /**
     * AppCompatActivity routes its window, theme and content calls through this override, so the
     * delegate used in onCreate is the wrapped one.
     */
    override fun getDelegate(): AppCompatDelegate = appCompatDelegate

    lateinit var viewModel: MainViewModel
    lateinit var binding: ActivityMainBinding
    /**
     * Passed to every viewModel.downloadBook call; it is set in onCreate, so callbacks before that
     * would hit an uninitialized lateinit.
     */
    lateinit var manager: DownloadManager
    /**
     * Built in attachBaseContext, which runs before onCreate, so component.settings is ready when
     * the view model is created.
     */
    private lateinit var component: MainComponent

    @Inject
    lateinit var fragmentFactory: FragmentFactory

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        // The application object must be a ZlibApp; its component becomes the parent of this
        // activity's component.
        val base = newBase?.applicationContext as ZlibApp
        //The DI container for this activity
        component =
            MainComponent.Builder(0)
                .baseComponent(base.component)
                .build()
        component.injectFragmentFactory(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must precede super.onCreate, because FragmentManager recreates saved fragments there and
        // would otherwise use the default factory.
        supportFragmentManager.fragmentFactory = fragmentFactory
        // Window features must be requested before content is set; ACTION_MODE_OVERLAY draws
        // action modes over the content instead of pushing it down.
        delegate.requestWindowFeature(AppCompatDelegate.FEATURE_ACTION_MODE_OVERLAY)
        super.onCreate(savedInstanceState)
        // component.settings is the ViewModelProvider factory, and the activity is the owner, so
        // one MainViewModel lives across configuration changes.
        viewModel = ViewModelProvider(this, component.settings)[MainViewModel::class.java]

        manager = this.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The cast assumes main_lib_host holds a NavHostFragment; its controller drives both the
        // bottom menu and tab reselection.
        val navController = (supportFragmentManager
            .findFragmentById(R.id.main_lib_host) as NavHostFragment)
            .navController
        // Sync bottom menu with internal view state
        binding.bottomNavigation.setupWithNavController(navController)
        // Each item's icon shows its own colours, a darker one while its page is shown.
        binding.bottomNavigation.itemIconTintList = null
        // On first launch, stores whatever code LanguageItem.fromCode maps the device language to,
        // so later reads always find a value.
        if (PreferenceManager.getDefaultSharedPreferences(this)
                .getString(KEY_LANGUAGE, null) == null)
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString(KEY_LANGUAGE, LanguageItem.fromCode(Locale.getDefault().language).code).apply()
        // Get saved language from shared preferences
        val language = PreferenceManager.getDefaultSharedPreferences(this)
            .getString(KEY_LANGUAGE, resources.configuration.locale.language) ?: resources.configuration.locale.language

        LocaleHelper.setLocale(Locale(language))
        
        // Runs after setLocale, as in onLanguageSelected, so the menu is refreshed with the locale
        // already applied.
        BottomNavigationHelper.refresh(binding.bottomNavigation)
        // Handle reselection of a tab
        binding.bottomNavigation.setOnItemReselectedListener {
            // Tapping the tab already shown moves one level up within that tab's navigation.
            navController.navigateUp()
        }
        // A support address saved under "support" in preferences takes precedence over the bundled
        // support_email string.
        binding.textviewSupportInfo.text = getString(R.string.contact_support_with_placeholder,
            PreferenceManager.getDefaultSharedPreferences(this)
                .getString("support", null)
                ?: resources.getString(R.string.support_email))

        // Acts as a one-shot flag: a true value is reset to false, which re-runs this observer
        // with false and then does nothing.
        viewModel.sendBookFlag.observe(this) {
            if (it) {
                viewModel.sendBookFlag.value = false
            }
        }

        viewModel.emailFlag.observe(this) {
            if (it)
                viewModel.emailFlag.value = false
        }

        viewModel.error.observe(this) {
            // Gate so only the first error is shown until searchBooksButton reopens it; a null
            // gate value also blocks posting, because null == false is false.
            if (viewModel.stopErrorPosting.value == false) {
                viewModel.stopErrorPosting.value = true
                // The literal "MAINTENANCE" swaps the whole UI for the maintenance screen; any
                // other error text opens the error dialog.
                if (it != "MAINTENANCE") {
                    findNavController(R.id.main_lib_host).navigate(R.id.errorDialogFragment, null, null)
                } else {
                    binding.maintenanceContainer.visibility = View.VISIBLE
                    binding.bottomNavigation.visibility = View.GONE
                }
            }
        }

        viewModel.logOutEvent.observe(this) {
            if (it) {
                // The activity is finished and the splash screen started, so the user returns
                // through the splash flow after logging out.
                finish()
                startActivity(Intent(this, SplashActivity::class.java))
            }
        }

        viewModel.mailChangedEvent.observe(this) {
            val navHostController = findNavController(R.id.main_lib_host)
            // The emitted value is the new address and is passed to the info dialog together with
            // the MailConfirmed flag.
            navHostController.navigate(
                R.id.infoDialogFragment, bundleOf("MailConfirmed" to true, "newEmail" to it), null)
        }
        binding.appVersionTickerMaintenance.text = String.format(resources.getString(R.string.app_ver), "1.11.3")
        // Leaves the maintenance screen and clears the error gate, so the next error is shown
        // again.
        binding.searchBooksButton.setOnClickListener {
            binding.maintenanceContainer.visibility = View.GONE
            binding.bottomNavigation.visibility = View.VISIBLE
            viewModel.stopErrorPosting.value = false
        }
        

        viewModel.info.observe(this) {
            // Anchoring to the bottom navigation makes the snackbar appear above the menu rather
            // than over it.
            val snackbar = Snackbar.make(binding.mainLibHost, it, Snackbar.LENGTH_SHORT)
            snackbar.setAction("", MainActivityClickListener(1))
            snackbar.anchorView = binding.bottomNavigation
            snackbar.setActionTextColor(ResourcesCompat.getColor(resources, R.color.black, null))
            snackbar.show()
        }
        
        // The emitted value is not read, so every emission, true or false, shows the
        // download-started snackbar.
        viewModel.isDownloadStarted.observe(this, { downloadStarted ->
            val text = this.binding.mainLibHost.resources.getText(R.string.download_started)
            val snackbar = Snackbar.make(this.binding.mainLibHost, text, Snackbar.LENGTH_SHORT)
            snackbar.setAction("", SnackbarClickListener(1))
            snackbar.anchorView = binding.bottomNavigation
            snackbar.setActionTextColor(ResourcesCompat.getColor(resources, R.color.black, null))
            snackbar.show()
        })

        viewModel.mailSent.observe(this) {
            // A confirmed send also clears sendBookFlag, the same flag the observer above resets.
            if (it) {
                Toast.makeText(this, R.string.book_sent, Toast.LENGTH_SHORT).show()
                viewModel.sendBookFlag.value = false
            }
        }
        
        viewModel.isLoading.observe(this) {
            if (it) {
                binding.loadingIndicator.visibility = View.VISIBLE
            } else {
                binding.loadingIndicator.visibility = View.GONE
            }
        }
        
        // Splits the comma-separated filter strings into lists. For example extensions "pdf, epub"
        // becomes ["pdf", "epub"], and languages "en, fr" becomes the values stored under "en" and
        // "fr" in viewModel.languages, with "" for any code that has no entry. A null or empty
        // field leaves the previous filter value unchanged.
        viewModel.currentFilters.observe(this) {
            viewModel.yearFromFilter.value = it.yearFrom
            viewModel.yearToFilter.value = it.yearTo
            viewModel.exactMatchingFilter.value = it.exactMatching
            if (it.extensions.isNullOrEmpty().not())
                viewModel.extensionsFilter.value =
                    it.extensions!!.split(",").map { item -> item.trim() } as ArrayList<String>
            if (it.languages.isNullOrEmpty().not()) {
                viewModel.languagesFilter.value = it.languages!!.split(",")
                    .map { item -> item.trim() }
                    .map { item ->
                        viewModel.languages.value?.get(item) ?: ""
                    } as ArrayList<String>
            }
        }


        // Update check against a JSON document under the LAST_HOST preference, with a built-in
        // default host. Failures are only logged to Timber and Crashlytics and show nothing to the
        // user.
        AppUpdaterUtils(this)
            .setUpdateFrom(UpdateFrom.JSON)
            .setUpdateJSON("${PreferenceManager.getDefaultSharedPreferences(this)
                .getString("LAST_HOST", "https://library.example/")}eapi/info/android-app")
            .withListener(object : AppUpdaterUtils.UpdateListener {
                override fun onFailed(error: AppUpdaterError) {
                    Timber.e("AppUpdater Error: Something went wrong")
                    FirebaseCrashlytics.getInstance()
                        .log("AppUpdater Error: Something went wrong" + error.name)
                }

                override fun onSuccess(update: Update, isUpdateAvailable: Boolean?) {
                    // A null availability flag counts as no update.
                    if (isUpdateAvailable == true) {
                        val dialog = MaterialAlertDialogBuilder(this@MainActivity, R.style.AlertDialogThemeUpdate)
                            .setTitle(resources.getString(R.string.update_dialog_title))
                            .setMessage(update.releaseNotes).setNegativeButton(
                                resources.getString(R.string.not_now),
                                ValuePickerDismissListener(1))
                            .setPositiveButton(resources.getString(R.string.update_button),
                                UpdateDownloadClickListener(this@MainActivity, update))
                            .create()
                        // The created dialog's window is set to full width and wrapped height
                        // before show, and DialogWidthListener is attached to run when the dialog
                        // is shown.
                        dialog.window?.let { window ->
                            window.attributes = window.attributes?.apply {
                                width = WindowManager.LayoutParams.MATCH_PARENT
                                height = WindowManager.LayoutParams.WRAP_CONTENT
                            }
                        }
                        dialog.setOnShowListener(DialogWidthListener(dialog, 2))
                        dialog.show()
                    }
                }
            })
            .start()

        // Each emission rebuilds the notification from an indeterminate default. A file with
        // progress at 100 or more gives the finished notification with an open action. Otherwise a
        // positive progress such as 40 gives a bar at 40/100, and 0 keeps the indeterminate bar. A
        // null file at 100 therefore shows a full but unfinished bar.
        viewModel.notification.observe(this) {

            val builder = NotificationCompat.Builder(this, "zlib_download_channel")
                .setContentTitle(resources.getString(R.string.download_channel_name))
                .setContentText(resources.getString(R.string.download_channel_text))
                .setSmallIcon(R.drawable.ic_launcher_foreground)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setOnlyAlertOnce(true)
                .setProgress(100, 0, true)

            val notificationManager = NotificationManagerCompat.from(this)

            if (it.file != null && it.progress >= 100) {
                val intent =
                    Intent(Intent.ACTION_VIEW)
                // Must match a FileProvider authority declared for the app; getUriForFile throws
                // IllegalArgumentException for files outside that provider's configured paths.
                val authority: String = applicationContext.packageName + ".provider"
                val file: File = it.file!!
                val fileUri: Uri = FileProvider.getUriForFile(this, authority, file)
                intent.setDataAndType(fileUri, "resource/folder")
                // NEW_TASK is needed because the activity starts from a notification, and
                // GRANT_READ lets the receiving app read the content URI.
                intent.flags =
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
                // Sets FLAG_IMMUTABLE from API 23 on, because API 31 and later reject
                // PendingIntents that do not state their mutability.
                val pendingIntent = PendingIntent.getActivity(
                    this, 0, intent,
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT)
                builder.setContentText(getString(R.string.download_complete))
                    .setOngoing(false)
                    .setProgress(0, 0, false)
                    .setAutoCancel(true)
                    .addAction(
                        R.drawable.ic_book_open,
                        resources.getString(R.string.download_open_location),
                        pendingIntent)
            } else if (it.progress > 0) {
                builder.setProgress(100, it.progress, false)
            }
            // Reusing notificationId replaces the earlier notification, so one download updates
            // one entry from progress to completion.
            notificationManager.notify(it.notificationId, builder.build())
        }

        viewModel.updateDownloadId.observe(this) {
            // A new receiver is registered for each emitted download id, filtered to
            // DownloadManager completion broadcasts.
            val onDownloadComplete = DownloadCompleteReceiver(it, this)
            this.registerReceiver(onDownloadComplete,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        }

        viewModel.goToDownloads.observe(this) {
            if (it) {
                // Setting selectedItemId goes through the menu wired by setupWithNavController, so
                // it navigates to the downloads page and also highlights it.
                binding.bottomNavigation.selectedItemId = R.id.mybooks_page
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (intent.getBooleanExtra(NEED_MAIL_CONFIRMATION, false)) {
            val navHostController = findNavController(R.id.main_lib_host)
            navHostController.navigate(
                R.id.infoDialogFragment,
                bundleOf(NEED_MAIL_CONFIRMATION to true), null)
        }
        if (intent.getBooleanExtra(TRANSITION_TO_PROFILE_SETTINGS, false)) {
            intent.removeExtra(TRANSITION_TO_PROFILE_SETTINGS)
            binding.bottomNavigation.selectedItemId = R.id.profile_page
            viewModel.openProfileSettings()
        }
    }

    /**
     * The fragment argument is unused; index 2 is passed to the expanded list as is.
     */
    override fun onExpandRecommendedRequested(fragment: Fragment) {
        findNavController(R.id.main_lib_host).navigate(
            R.id.expandedListFragment, bundleOf("index" to 2), null)
    }
    
    /**
     * Expects the hash at index 2 and a numeric id at index 4; toInt throws NumberFormatException
     * otherwise. Both are stored in the view model first, so the permission callback can start the
     * same download.
     */
    override fun onItemAction(list: List<String>) {
        findNavController(R.id.main_lib_host).popBackStack()
        viewModel.currentDlBookId = list[4].toInt()
        viewModel.currentDlBookHash = list[2]
        // Only API 23 to 28 need WRITE_EXTERNAL_STORAGE granted at runtime; older versions grant
        // it at install, and newer ones download without it here.
        if (Build.VERSION.SDK_INT in 23..28) {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
                viewModel.downloadBook(viewModel.currentDlBookId,
                    viewModel.currentDlBookHash,
                    manager)
            } else {
                // Request code 0 is the one onRequestPermissionsResult checks for.
                requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 0)
            }
        } else {
            viewModel.downloadBook(list[4].toInt(),
                list[2],
                manager)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 0) {
            // grantResults is empty when the request was interrupted, which counts as a denial; a
            // denial drops the download and only shows a toast.
            if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                viewModel.downloadBook(viewModel.currentDlBookId, viewModel.currentDlBookHash, manager)
            } else {
                Toast.makeText(this,
                    R.string.external_storage_permission_needed,
                    Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onReaderClose() {
        // Closing the reader moves the user to the library tab.
        binding.bottomNavigation.selectedItemId = R.id.library_page
    }

    override fun onFullscreenOn() {
        // Fullscreen hides the menu; the visibility checks skip redundant changes.
        if (binding.bottomNavigation.visibility == View.VISIBLE) {
            binding.bottomNavigation.visibility = View.GONE
        }
    }

    override fun onFullscreenOff() {
        if (binding.bottomNavigation.visibility == View.GONE) {
            binding.bottomNavigation.visibility = View.VISIBLE
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Every back press restores the menu, so leaving the reader in fullscreen shows the
        // navigation again.
        onFullscreenOff()
    }

    override fun onDonationClick(donation: ZLibDonation) {
        // The selection is stored before navigating so the donation dialog can read it from the
        // shared view model; navigation uses the nested profile host.
        viewModel.selectedDonation.value = donation
        findNavController(R.id.profile_fragments_host).navigate(R.id.singleDonationDialogFragment)
    }

    override fun onQueryClick(query: RoomSearchQuery) {
        // The flag is set synchronously while the query is posted to the main thread, so observers
        // of the query see the flag already true.
        viewModel.searchHistoryIsClicked.value = true
        viewModel.searchHistoryQuery.postValue(query)
    }

    fun navigateToLibrary() {
        // Marks the first menu item checked by hand, then navigates directly on the controller to
        // the library page.
        binding.bottomNavigation.menu.getItem(0).isChecked = true
        (supportFragmentManager.findFragmentById(R.id.main_lib_host) as NavHostFragment).navController.navigate(
            R.id.library_page, null, null)
    }

    override fun onDeleteQuery(query: RoomSearchQuery) {
        // Passes only the stored query's dbId to the view model.
        viewModel.prepareBookOnBackground(query.dbId)
    }

    override fun onLanguageSelected(language: LanguageItem) {
        PreferenceManager.getDefaultSharedPreferences(this)
            .edit()
            .putString(KEY_LANGUAGE, language.code)
            .apply()
        LocaleHelper.setLocale(Locale(language.code))
        // Mirrors the new locale's direction in the layout: for example Locale("ar") gives
        // right-to-left and Locale("en") left-to-right.
        window.decorView.layoutDirection =
            TextUtils.getLayoutDirectionFromLocale(Locale(language.code))
        // The profile, language list and book lists are reloaded through the view model after the
        // locale change, and the menu is refreshed.
        viewModel.loadProfile()
        viewModel.loadLanguages()
        viewModel.loadBooksLists()
        BottomNavigationHelper.refresh(binding.bottomNavigation)

        // Pops one entry off the profile host's back stack once the language is applied.
        findNavController(R.id.profile_fragments_host).popBackStack()
    }

    override fun onItemClick(list: List<String>) {
        // Any option label containing "Kindle" sends to Kindle; every other option sends by email.
        val type = if (list[0].contains("Kindle")) "kindle" else "email"
        viewModel.isLoading.postValue(true)
        findNavController(R.id.main_lib_host).popBackStack()
        // Kindle sending needs isPremium == 1. A non-premium user choosing Kindle gets loading
        // cleared and is taken to the profile page instead.
        if (viewModel.user.value?.isPremium == 1 || type != "kindle") {
            // An empty third entry means no mailable file, so a "too big" snackbar is shown and
            // loading is cleared here.
            if (list[2].isEmpty()) {
                val snackbar =
                    Snackbar.make(binding.mainLibHost, resources.getString(R.string.file_too_big_for_mail), Snackbar.LENGTH_SHORT)
                snackbar.setAction("", MainActivityClickListener(0))
                snackbar.anchorView = binding.bottomNavigation
                snackbar.setActionTextColor(ResourcesCompat.getColor(resources, R.color.black, null))
                snackbar.show()
                viewModel.isLoading.postValue(false)
            } else {
                // Uses the book held in currentSingleBook, which must be non-null here or the !!
                // throws; clearing the loading flag on this path is left to the view model.
                viewModel.sendBookToMail(viewModel.currentSingleBook.value!!.id,
                    viewModel.currentSingleBook.value!!.hash.toString(),
                    type)
            }
        } else {
            viewModel.isLoading.postValue(false)
            findNavController(R.id.main_lib_host).navigate(
                R.id.profile_page, null, null)
        }
        
    }

    override fun onBookClick(book: RoomMinBook) {
        // Remote books open the single item page with their title and author passed along.
        findNavController(R.id.main_lib_host).navigate(
            R.id.singleItemFragment,
            bundleOf("BOOK_ID" to book.id,
                "BOOK_HASH" to book.hash,
                "REMOTE" to true,
                "TITLE" to book.title,
                "AUTHOR" to book.author),
            null
        )
    }

    override fun onBookOpen(book: Book) {
        // Local Book objects open the same page with REMOTE and TYPED false and no title or
        // author.
        findNavController(R.id.main_lib_host).navigate(
            R.id.singleItemFragment,
            bundleOf("BOOK_ID" to book.id,
                "BOOK_HASH" to book.hash,
                "REMOTE" to false,
                "TYPED" to false),
            null
        )
    }


    override fun onBookSelected(book: Book) {
        // Deletes the saved book, then signals the My Books screen to refresh.
        viewModel.deleteSavedBook(book.id)
        viewModel.isMyBooksUpdateAction.postValue(true)
    }


    override fun onBookAction(book: Book) {
        // Saves the book, then raises the same My Books refresh signal.
        viewModel.saveBook(book.id)
        viewModel.isMyBooksUpdateAction.postValue(true)
    }

    override fun openReadOnline(url: String) {
        // Switches to the reader tab and stores the URL in the shared view model for the reader to
        // use.
        binding.bottomNavigation.selectedItemId = R.id.reader_page
        viewModel.bookUrl = url
    }

    override fun openWebViewReader(index: Int, fragment: Fragment, hash: String) {
        // Opens the expanded list with index 3, passing the given index as "id" along with the
        // hash; the fragment argument is unused.
        findNavController(R.id.main_lib_host)
            .navigate(R.id.expandedListFragment,
                bundleOf("index" to 3,
                    "id" to index,
                    "hash" to hash),
                null)
    }

}
