/*
 * Switches the container from the empty view to SavedBooksFragment once saved books exist. It
 * ignores the emitted list and rereads savedBooksList from the view model. The flag is cleared
 * before the transaction, so later non-empty emissions leave the container alone.
 */
package com.lorledex.zlib.ui.mybooks.saved

import android.os.Bundle
import com.lorledex.zlib.R
import com.lorledex.zlib.data.models.Book

class SavedBooksObserver(private val fragment: SavedBooksContainerFragment): Function1<List<Book>, Unit> {
    override fun invoke(books: List<Book>) {
        val savedBooks: List<Book>? = fragment.viewModel.savedBooksList.value
        if(savedBooks != null && savedBooks.isNotEmpty()) {
            if(fragment.viewModel.isEmptySavedFragment.value == true) {
                fragment.viewModel.isEmptySavedFragment.value = false
                val transaction = fragment.childFragmentManager.beginTransaction()
                transaction.replace(R.id.saved_container_host, SavedBooksFragment::class.java, Bundle())
                transaction.commit()
            }
        }
    }
}
