/*
 * Declares what the My Books screen needs from its dependency graph: a view model factory and the
 * saved and downloaded list adapters.
 */
package com.lorledex.zlib.ui.mybooks

import com.lorledex.zlib.ui.mybooks.downloaded.DownloadedBooksAdapter
import com.lorledex.zlib.ui.mybooks.saved.SavedBooksAdapter
import com.lorledex.zlib.util.ViewModelFactory

abstract class MyBooksComponent {
    abstract fun getViewModelFactory(): ViewModelFactory
    abstract fun getSavedComponent(): SavedBooksAdapter
    abstract fun getDownloadedComponent(): DownloadedBooksAdapter
}
