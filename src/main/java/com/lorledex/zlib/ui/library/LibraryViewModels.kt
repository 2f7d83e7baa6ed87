/*
 * Declares an abstract holder that a subclass must fill with one ViewModelFactory and four
 * adapters, one each from the search history, search, expanded and single-item packages.
 */
package com.lorledex.zlib.ui.library

import com.lorledex.zlib.ui.library.expanded.ExpandedBooksAdapter
import com.lorledex.zlib.ui.library.search.BookAdapter
import com.lorledex.zlib.ui.library.searchhistory.SearchHistoryAdapter
import com.lorledex.zlib.ui.library.single_item.BottomDialogListAdapter
import com.lorledex.zlib.util.ViewModelFactory

abstract class LibraryViewModels {
    abstract val appPreferences: ViewModelFactory
    abstract val searchHistoryViewModel: SearchHistoryAdapter
    abstract val searchViewModel: BookAdapter
    abstract val expandedViewModel: ExpandedBooksAdapter
    abstract val singleItemViewModel: BottomDialogListAdapter
}
