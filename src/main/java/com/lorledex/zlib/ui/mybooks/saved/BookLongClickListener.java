/*
 * Forwards a long press on a saved-book row to the adapter's listener, with the book at the
 * holder's current adapter position and that position. The press is consumed only while the holder
 * is still bound to a position.
 */
package com.lorledex.zlib.ui.mybooks.saved;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorledex.zlib.data.models.Book;

import kotlin.jvm.internal.Intrinsics;

public final class BookLongClickListener implements View.OnLongClickListener {

  public final SavedBooksAdapter.BookViewHolder holder;
  public final SavedBooksAdapter adapter;

  public BookLongClickListener(SavedBooksAdapter.BookViewHolder holder, SavedBooksAdapter adapter) {
    this.holder=holder;
    this.adapter=adapter;
  }

  @Override
  public final boolean onLongClick(View view) {
    // NO_POSITION means the row has no valid index in the adapter, so getItem is never called with
    // -1.
    if (
        holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
      SavedBooksAdapter.SavedBookListener listener = SavedBooksAdapter.getListener(adapter);
      if (listener == null) {
         // This call throws, so the adapter's listener has to be set before the first long press
         // on any row.
         Intrinsics.throwUninitializedPropertyAccessException("listener");
      }
      Book book = (Book) adapter.getItem(holder.getAdapterPosition());
      Intrinsics.checkNotNullExpressionValue(book, "getItem(adapterPosition)");
      listener.onBookLongClicked(book, holder.getAdapterPosition());
      return true;
    }
    // Returning false leaves an ignored long press unconsumed, so other handlers on the view still
    // get it.
    return false;
  }
}
