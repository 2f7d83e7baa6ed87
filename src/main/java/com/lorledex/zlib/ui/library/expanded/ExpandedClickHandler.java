/*
 * Routes a view click to one of seven actions chosen by kind: forwarding a tapped book or query
 * row to its adapter's listener, sharing a book link, or downloading an app update. The
 * constructor only stores its arguments. Each onClick casts target and payload to the types its
 * branch expects, checks them for null, and acts. Row branches read the holder's adapter position
 * at click time rather than at bind time, so an item that has moved since binding is still
 * resolved to its current row.
 */
package com.lorledex.zlib.ui.library.expanded;

import android.app.DownloadManager;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.github.javiersantos.appupdater.objects.Update;
import com.google.android.material.snackbar.Snackbar;
import com.lorledex.zlib.R;
import com.lorledex.zlib.data.db.RoomMinBook;
import com.lorledex.zlib.data.db.RoomSearchQuery;
import com.lorledex.zlib.data.models.Book;
import com.lorledex.zlib.ui.library.init.BookListAdapter;
import com.lorledex.zlib.ui.library.search.BookAdapter;
import com.lorledex.zlib.ui.library.searchhistory.SearchHistoryAdapter;
import com.lorledex.zlib.ui.library.single_item.SingleItemFragment;
import com.lorledex.zlib.ui.main.MainActivityClickListener;
import com.lorledex.zlib.ui.main.SnackbarClickListener;
import com.lorledex.zlib.ui.main.viewModel.MainViewModel;
import com.lorledex.zlib.ui.mybooks.saved.SavedBooksAdapter;
import com.lorledex.zlib.ui.profile.nested_fragments.ProfileSettingsFragment;
import com.lorledex.zlib.util.RedirectUrlBuilder;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.AccountSettingsBinding;

/**
 * Click listener shared by several screens; {@code kind} selects which action runs.
 */
public final class ExpandedClickHandler implements View.OnClickListener {

    /**
     * The types of target and payload depend on kind. Kinds 0 and 1 take an adapter and its
     * holder, and kind 5 takes the holder and its adapter, in reverse order. Kinds 2 and 3 take an
     * adapter and a Book or RoomSearchQuery, kind 4 takes a Book and a SingleItemFragment, and the
     * default takes a ProfileSettingsFragment and an Update.
     */
    public final Object target;
    public final Object payload;
    /**
     * Values 0 to 5 select a branch, and any other value runs the update-download branch.
     */
    public final int kind;

    /**
     * No cast happens here, so a target or payload of the wrong type for kind fails with
     * ClassCastException on the first click rather than at construction.
     */
    public ExpandedClickHandler(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View it) {
        switch (kind) {
            case 0:
                ExpandedBooksAdapter expandedBooksAdapter = (ExpandedBooksAdapter) target;
                ExpandedBooksAdapter.BookViewHolder bookViewHolder = (ExpandedBooksAdapter.BookViewHolder) payload;
                // These Kotlin runtime checks throw NullPointerException if the cast values are
                // null, before any listener is reached.
                Intrinsics.checkNotNullParameter(expandedBooksAdapter, "this$0");
                Intrinsics.checkNotNullParameter(bookViewHolder, "this$1");
                ExpandedBooksAdapter.OnBookClickListener listener = ExpandedBooksAdapter.getListener(expandedBooksAdapter);
                // A null listener means it was never assigned, so the click fails with
                // UninitializedPropertyAccessException; the following throw null is not reached
                // because that call itself throws.
                if (listener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("listener");
                    throw null;
                }
                // As in kind 5, a click while the position is -1 is dropped so getItem is never
                // called with that index.
                if (bookViewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                // The position is read again here instead of being cached, so it matches the check
                // above unless the list changes in between.
                RoomMinBook item = expandedBooksAdapter.getItem(bookViewHolder.getAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(item, "getItem(adapterPosition)");
                listener.onBookClick(item);
                return;
            case 1:
                BookListAdapter bookListAdapter = (BookListAdapter) target;
                BookListAdapter.BookViewHolder bookViewHolder2 = (BookListAdapter.BookViewHolder) payload;
                Intrinsics.checkNotNullParameter(bookListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(bookViewHolder2, "this$1");
                com.lorledex.zlib.ui.library.init.BookListAdapter.ItemClickListener listener2 = BookListAdapter.getListener(bookListAdapter);
                if (listener2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("listener");
                    throw null;
                }
                // Like kind 0, a position of -1 is dropped before reading the item.
                if (bookViewHolder2.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                RoomMinBook item2 = bookListAdapter.getItem(bookViewHolder2.getAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(item2, "getItem(adapterPosition)");
                listener2.onBookClick(item2);
                return;
            case 2:
                ((BookAdapter) target).notifyBookSelected((Book) payload);
                return;
            case 3:
                ((SearchHistoryAdapter) target).notifyQueryClick((RoomSearchQuery) payload);
                return;
            case 4:
                Book book = (Book) target;
                SingleItemFragment singleItemFragment = (SingleItemFragment) payload;
                Intrinsics.checkNotNullParameter(singleItemFragment, "this$0");
                // The path is built from the book's id and hash; for id 42 and hash "ab12" it is
                // "/book/42/ab12", with an empty second argument and true as the third.
                String uri = SingleItemFragment.getSiteUrlBuilder(singleItemFragment).buildUri("/book/" + book.getId() + '/' + book.getHash(), "", Boolean.TRUE).toString();
                Intrinsics.checkNotNullExpressionValue(uri, "siteUrlBuilder.build(tar\u2026noAuth = true).toString()");
                String title = book.getTitle();
                Intent i2 = new Intent();
                i2.setAction(Intent.ACTION_SEND);
                i2.putExtra(Intent.EXTRA_TEXT, uri);
                i2.putExtra(Intent.EXTRA_TITLE, title);
                i2.setType("text/plain");
                // A null chooser title leaves the system chooser with its default heading; the
                // link goes in EXTRA_TEXT and the book title in EXTRA_TITLE.
                Intent shareIntent = Intent.createChooser(i2, null);
                singleItemFragment.startActivity(shareIntent);
                return;
            case 5:
                SavedBooksAdapter.BookViewHolder bookViewHolder3 = (SavedBooksAdapter.BookViewHolder) target;
                SavedBooksAdapter savedBooksAdapter = (SavedBooksAdapter) payload;
                Intrinsics.checkNotNullParameter(bookViewHolder3, "this$0");
                Intrinsics.checkNotNullParameter(savedBooksAdapter, "this$1");
                // Unlike kinds 0 and 1, the position check here comes before the listener lookup,
                // so a stale click does not fail even when the listener is unset.
                if (bookViewHolder3.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    com.lorledex.zlib.ui.mybooks.saved.SavedBooksAdapter.SavedBookListener listener3 = SavedBooksAdapter.getListener(savedBooksAdapter);
                    if (listener3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("listener");
                        throw null;
                    }
                    Book item3 = savedBooksAdapter.getItem(bookViewHolder3.getAdapterPosition());
                    Intrinsics.checkNotNullExpressionValue(item3, "getItem(adapterPosition)");
                    // The listener also receives the adapter position, read once more at call
                    // time.
                    listener3.onBookClicked(item3, bookViewHolder3.getAdapterPosition());
                    return;
                }
                return;
            default:
                ProfileSettingsFragment profileSettingsFragment = (ProfileSettingsFragment) target;
                Update update = (Update) payload;
                Intrinsics.checkNotNullParameter(profileSettingsFragment, "this$0");
                Intrinsics.checkNotNullParameter(update, "$update");
                // The write-storage check runs only on API levels 23 through 28; on any other
                // level control skips to the unchecked download path below.
                if (Build.VERSION.SDK_INT >= 23 && Build.VERSION.SDK_INT <= 28) {
                    // A result other than 0 (PERMISSION_GRANTED) requests the permission and
                    // returns, so this click enqueues nothing and the user has to click again once
                    // access is granted.
                    if (ContextCompat.checkSelfPermission(profileSettingsFragment.requireActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                        profileSettingsFragment.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 0);
                        return;
                    }
                    MainViewModel mainViewModel = ProfileSettingsFragment.getMainViewModel(profileSettingsFragment);
                    if (mainViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                        throw null;
                    }
                    String url = update.getUrlToDownload().toString();
                    Intrinsics.checkNotNullExpressionValue(url, "update.urlToDownload.toString()");
                    String string = profileSettingsFragment.getResources().getString(R.string.zlibrary_apk_name);
                    DownloadManager manager = ProfileSettingsFragment.getManager(profileSettingsFragment);
                    if (manager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("manager");
                        throw null;
                    }
                    // The file name is the resource string, the latest version, "_" and the
                    // version code joined; a resource "app_" with version "2.1" and code 21 gives
                    // "app_2.1_21", with "apk" as the separate extension argument.
                    long enqueueDownload = mainViewModel.enqueueDownload(url, string + update.getLatestVersion() + "_" + update.getLatestVersionCode(), "apk", manager);
                    MainViewModel mainViewModel2 = ProfileSettingsFragment.getMainViewModel(profileSettingsFragment);
                    if (mainViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                        throw null;
                    }
                    // The id returned by enqueueDownload is published through getUpdateDownloadId,
                    // and the view model is fetched again and null-checked a second time first.
                    mainViewModel2.getUpdateDownloadId().postValue(enqueueDownload);
                    AccountSettingsBinding binding = ProfileSettingsFragment.getBinding(profileSettingsFragment);
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The short Snackbar is built on the settings binding's appVersionTicker view,
                    // and binding must already be set or this throws.
                    Snackbar snackbarIsDownLoading = Snackbar.make(binding.appVersionTicker, profileSettingsFragment.getResources().getString(R.string.update_is_downloading), Snackbar.LENGTH_SHORT);
                    snackbarIsDownLoading.setAction(R.string.close_button, new SnackbarClickListener(3));
                    AccountSettingsBinding binding2 = ProfileSettingsFragment.getBinding(profileSettingsFragment);
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Anchoring to the same ticker view places the Snackbar above it instead of at
                    // the screen bottom.
                    snackbarIsDownLoading.setAnchorView(binding2.appVersionTicker);
                    snackbarIsDownLoading.setActionTextColor(ResourcesCompat.getColor(profileSettingsFragment.getResources(), R.color.black, null));
                    snackbarIsDownLoading.show();
                    return;
                }
                // This path repeats the steps of the permission path without the check, and its
                // close action uses MainActivityClickListener(3) instead of
                // SnackbarClickListener(3).
                MainViewModel mainViewModel3 = ProfileSettingsFragment.getMainViewModel(profileSettingsFragment);
                if (mainViewModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                    throw null;
                }
                String url2 = update.getUrlToDownload().toString();
                Intrinsics.checkNotNullExpressionValue(url2, "update.urlToDownload.toString()");
                String string2 = profileSettingsFragment.getResources().getString(R.string.zlibrary_apk_name);
                DownloadManager manager2 = ProfileSettingsFragment.getManager(profileSettingsFragment);
                if (manager2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("manager");
                    throw null;
                }
                long enqueueDownload2 = mainViewModel3.enqueueDownload(url2, string2 + update.getLatestVersion() + "_" + update.getLatestVersionCode(), "apk", manager2);
                MainViewModel mainViewModel4 = ProfileSettingsFragment.getMainViewModel(profileSettingsFragment);
                if (mainViewModel4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                    throw null;
                }
                mainViewModel4.getUpdateDownloadId().postValue(enqueueDownload2);
                AccountSettingsBinding binding3 = ProfileSettingsFragment.getBinding(profileSettingsFragment);
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Snackbar snackbarIsDownLoading2 = Snackbar.make(binding3.appVersionTicker, profileSettingsFragment.getResources().getString(R.string.update_is_downloading), Snackbar.LENGTH_SHORT);
                snackbarIsDownLoading2.setAction(R.string.close_button, new MainActivityClickListener(3));
                AccountSettingsBinding binding4 = ProfileSettingsFragment.getBinding(profileSettingsFragment);
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                snackbarIsDownLoading2.setAnchorView(binding4.appVersionTicker);
                snackbarIsDownLoading2.setActionTextColor(ResourcesCompat.getColor(profileSettingsFragment.getResources(), R.color.black, null));
                snackbarIsDownLoading2.show();
                return;
        }
    }
}
