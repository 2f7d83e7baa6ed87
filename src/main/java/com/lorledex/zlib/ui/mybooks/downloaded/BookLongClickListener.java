package com.lorledex.zlib.ui.mybooks.downloaded;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorledex.zlib.data.models.Book;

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
        na.i_2.f(holder, "this$0");
        DownloadedBooksAdapter adapter = this.adapter;
        na.i_2.f(adapter, "this$1");
        // -1 means the holder is not currently bound to a position, so the long click is ignored.
        if (holder.getAdapterPosition() != -1) {
            DownloadedBooksAdapter.BookActionListener listener = DownloadedBooksAdapter.getListener(adapter);
            // Throws if no listener was set before a long click.
            if (listener == null) {
                na.i_2.m("listener");
                throw null;
            }
            // Reads the position again, so it can differ if the list changed in between.
            Book book = (Book)adapter.getItem(holder.getAdapterPosition());
            na.i_2.e(book, "getItem(adapterPosition)");
            listener.onItemLongClick(book, holder.getAdapterPosition());
        }
        // Returns false even after handling, so the long click is reported as not consumed.
        return false;
    }
}
