/*
 * Lists what the search screens take from their component: a ViewModelFactory, a BookAdapter and a
 * BookListAdapter. EmptySearchFragment uses the factory and recommendedAdapter.
 */
package com.lorledex.zlib.ui.search

import com.lorledex.zlib.ui.library.init.BookListAdapter
import com.lorledex.zlib.ui.library.search.BookAdapter
import com.lorledex.zlib.util.ViewModelFactory

/**
 * The search screens' dependencies, implemented by SearchComponent.
 */
abstract class SearchFragmentComponent {
    abstract val viewModelFactory: ViewModelFactory
    abstract val librarySearch: BookAdapter
    abstract val recommendedAdapter: BookListAdapter
}
