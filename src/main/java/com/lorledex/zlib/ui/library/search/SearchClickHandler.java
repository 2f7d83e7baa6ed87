/*
 * Routes a list click to one of seven actions chosen by kind: a book action, opening a search
 * result, a search-history query, a bottom-dialog row, a book link in the browser, a downloaded
 * book, or a language choice. The constructor only stores its arguments, and each onClick casts
 * them to the types its branch expects. Row branches resolve the item from the holder's current
 * adapter position and pass it to the adapter's listener.
 */
package com.lorledex.zlib.ui.library.search;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorledex.zlib.data.db.RoomSearchQuery;
import com.lorledex.zlib.data.models.Book;
import com.lorledex.zlib.ui.library.searchhistory.SearchHistoryAdapter;
import com.lorledex.zlib.ui.library.single_item.BottomDialogListAdapter;
import com.lorledex.zlib.ui.library.single_item.DescriptionFragment;
import com.lorledex.zlib.ui.mybooks.downloaded.DownloadedBooksAdapter;
import com.lorledex.zlib.ui.profile.nested_fragments.language.LanguagesAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import languages.LanguageItem;

/**
 * Click listener shared by several lists; {@code kind} selects which action runs.
 */
public final class SearchClickHandler implements View.OnClickListener {

    /**
     * For kinds 1, 2, 3 and the default, target is the adapter and payload its holder. Kind 5
     * reverses that order, kind 0 takes a BookAdapter and a Book, and kind 4 takes a
     * DescriptionFragment and a Book.
     */
    public final Object target;
    public final Object payload;
    /**
     * Values 0 to 5 select a branch, and any other value runs the language branch.
     */
    public final int kind;

    public SearchClickHandler(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View it) {
        switch (kind) {
            case 0:
                ((BookAdapter) target).notifyBookAction((Book) payload);
                return;
            case 1:
                com.lorledex.zlib.ui.library.search.BookAdapter.BookViewHolder bookViewHolder = (com.lorledex.zlib.ui.library.search.BookAdapter.BookViewHolder) payload;
                Intrinsics.checkNotNullParameter((BookAdapter) target, "this$0");
                Intrinsics.checkNotNullParameter(bookViewHolder, "this$1");
                // This branch has no position check. Instead, any exception raised inside the try,
                // such as a failed getItem for a stale position or an unset listener, ends the
                // click silently.
                try {
                    BookAdapter.BookClickListener listener = BookAdapter.getListener((BookAdapter) target);
                    if (listener == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("listener");
                        throw null;
                    }
                    Book item = ((BookAdapter) target).getItem(bookViewHolder.getAdapterPosition());
                    Intrinsics.checkNotNullExpressionValue(item, "getItem(adapterPosition)");
                    listener.onBookOpen(item);
                    return;
                } catch (Exception exception) {
                    return;
                }
            case 2:
                com.lorledex.zlib.ui.library.searchhistory.SearchHistoryAdapter.SearchHistoryViewHolder searchHistoryViewHolder = (com.lorledex.zlib.ui.library.searchhistory.SearchHistoryAdapter.SearchHistoryViewHolder) payload;
                Intrinsics.checkNotNullParameter((SearchHistoryAdapter) target, "this$0");
                Intrinsics.checkNotNullParameter(searchHistoryViewHolder, "this$1");
                SearchHistoryAdapter.SearchHistoryListener listener2 = SearchHistoryAdapter.getListener((SearchHistoryAdapter) target);
                if (listener2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("listener");
                    throw null;
                }
                // As in kind 5, a click while the position is -1 is dropped before reading the item.
                if (searchHistoryViewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                RoomSearchQuery item2 = ((SearchHistoryAdapter) target).getItem(searchHistoryViewHolder.getAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(item2, "getItem(adapterPosition)");
                listener2.onQueryClick(item2);
                return;
            case 3:
                com.lorledex.zlib.ui.library.single_item.BottomDialogListAdapter.ItemViewHolder itemViewHolder = (com.lorledex.zlib.ui.library.single_item.BottomDialogListAdapter.ItemViewHolder) payload;
                Intrinsics.checkNotNullParameter((BottomDialogListAdapter) target, "this$0");
                Intrinsics.checkNotNullParameter(itemViewHolder, "this$1");
                // Download dialogs route the row to onItemAction and all others to onItemClick.
                // Both paths read the same item, and neither runs while the position is -1.
                if (itemViewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                // The dialog mode is read on each click, so a change to the adapter's mode takes
                // effect on the next tap.
                if (((BottomDialogListAdapter) target).isDownloadDialog()) {
                    BottomDialogListAdapter.BottomAdapterItemClickListener listener3 = ((BottomDialogListAdapter) target).getListener();
                    if (listener3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("listener");
                        throw null;
                    }
                    // Items are read from getCurrentList by position, and each item is itself a
                    // List.
                    List item3 = ((BottomDialogListAdapter) target).getCurrentList().get(itemViewHolder.getAdapterPosition());
                    Intrinsics.checkNotNullExpressionValue(item3, "getItem(adapterPosition)");
                    listener3.onItemAction(item3);
                    return;
                }
                BottomDialogListAdapter.BottomAdapterItemClickListener listener4 = ((BottomDialogListAdapter) target).getListener();
                if (listener4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("listener");
                    throw null;
                }
                List item4 = ((BottomDialogListAdapter) target).getCurrentList().get(itemViewHolder.getAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(item4, "getItem(adapterPosition)");
                listener4.onItemClick(item4);
                return;
            case 4:
                DescriptionFragment descriptionFragment = (DescriptionFragment) target;
                Book book = (Book) payload;
                Intrinsics.checkNotNullParameter(descriptionFragment, "this$0");
                // The two trailing arguments are the defaults, so the href is resolved against the
                // site URL with default options.
                Intent actionView = new Intent("android.intent.action.VIEW", DescriptionFragment.getSiteUrlBuilder(descriptionFragment).buildUri(book.getHref(), "", false));
                // startActivity throws if no activity on the device can handle the VIEW intent.
                descriptionFragment.startActivity(actionView);
                return;
            case 5:
                com.lorledex.zlib.ui.mybooks.downloaded.DownloadedBooksAdapter.BookViewHolder bookViewHolder2 = (com.lorledex.zlib.ui.mybooks.downloaded.DownloadedBooksAdapter.BookViewHolder) target;
                DownloadedBooksAdapter downloadedBooksAdapter = (DownloadedBooksAdapter) payload;
                Intrinsics.checkNotNullParameter(bookViewHolder2, "this$0");
                Intrinsics.checkNotNullParameter(downloadedBooksAdapter, "this$1");
                // The listener is looked up only when the position is valid, so a stale click
                // returns before any listener check.
                if (bookViewHolder2.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    DownloadedBooksAdapter.BookActionListener listener5 = DownloadedBooksAdapter.getListener(downloadedBooksAdapter);
                    if (listener5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("listener");
                        throw null;
                    }
                    Book item5 = downloadedBooksAdapter.getItem(bookViewHolder2.getAdapterPosition());
                    Intrinsics.checkNotNullExpressionValue(item5, "getItem(adapterPosition)");
                    // Like the saved-books branch of the expanded handler, the listener gets both
                    // the item and its position.
                    listener5.onItemClick(item5, bookViewHolder2.getAdapterPosition());
                    return;
                }
                return;
            default:
                com.lorledex.zlib.ui.profile.nested_fragments.language.LanguagesAdapter.LanguageViewHolder languageViewHolder = (com.lorledex.zlib.ui.profile.nested_fragments.language.LanguagesAdapter.LanguageViewHolder) payload;
                Intrinsics.checkNotNullParameter((LanguagesAdapter) target, "this$0");
                Intrinsics.checkNotNullParameter(languageViewHolder, "this$1");
                LanguagesAdapter.LanguageClickListener listener6 = LanguagesAdapter.getListener((LanguagesAdapter) target);
                if (listener6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("listener");
                    throw null;
                }
                // A click during rebinding, while the position is -1, is dropped.
                if (languageViewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                // The item is resolved at click time, so a language list that changes after
                // binding still yields the row actually tapped.
                LanguageItem item6 = ((LanguagesAdapter) target).getItem(languageViewHolder.getAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(item6, "getItem(adapterPosition)");
                listener6.onLanguageSelected(item6);
                return;
        }
    }
}
