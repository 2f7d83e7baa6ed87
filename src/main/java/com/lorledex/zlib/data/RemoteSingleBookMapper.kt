/*
 * Unwraps the single-book response by returning the book it carries, unchanged.
 */
package com.lorledex.zlib.data

import com.lorledex.zlib.data.models.Book
import com.lorledex.zlib.data.models.ZLibBookSingle

object RemoteSingleBookMapper : Function1<ZLibBookSingle, Book> {
    override fun invoke(single: ZLibBookSingle): Book {
        return single.book
    }
}
