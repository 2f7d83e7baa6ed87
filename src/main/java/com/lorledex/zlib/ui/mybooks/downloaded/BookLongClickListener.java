/*
 * Turns a long press on a downloaded-book row into a call to the adapter's action listener with
 * the book at that row and its position.
 */
package com.lorledex.zlib.ui.mybooks.downloaded;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorledex.zlib.data.models.Book;

import kotlin.jvm.internal.Intrinsics;

public final class BookLongClickListener
implements View.OnLongClickListener {
    public final DownloadedBooksAdapter.BookViewHolder holder;
    public final DownloadedBooksAdapter adapter;

    public BookLongClickListener(DownloadedBooksAdapter.BookViewHolder bookViewHolder, DownloadedBooksAdapter downloadedBooksAdapter) {
        this.holder = bookViewHolder;
        this.adapter = downloadedBooksAdapter;
    }

    @Override
    public final boolean onLongClick(View view) {
        RecyclerView.ViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        DownloadedBooksAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$1");
        // getAdapterPosition yields NO_POSITION when the holder has no current adapter position,
        // for example while its item is being removed, so such presses are skipped.
        if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            DownloadedBooksAdapter.BookActionListener listener = DownloadedBooksAdapter.getListener(adapter);
            // The listener must be set on the adapter before any long press on a bound row;
            // otherwise this throws UninitializedPropertyAccessException.
            if (listener == null) {
                Intrinsics.throwUninitializedPropertyAccessException("listener");
                throw null;
            }
            // The cast assumes every item held by the adapter is a Book.
            Book book = (Book)adapter.getItem(holder.getAdapterPosition());
            Intrinsics.checkNotNullExpressionValue(book, "getItem(adapterPosition)");
            listener.onItemLongClick(book, holder.getAdapterPosition());
            // True marks the press as consumed, so it is not also handled as a normal click.
            return true;
        }
        // Returns false when the long click was ignored, so it is reported as not consumed.
        return false;
    }
}
