/*
 * Replays a saved search query on the library screen, but only while the main view model's
 * searchHistoryIsClicked flag is true; any other emission does nothing. It clears that flag, hides
 * the keyboard, copies the query text and filters into the screen state, marks loading and search
 * intent, leaves the search history destination, and finally starts the search.
 */
package com.lorledex.zlib.ui.library

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.navigation.findNavController
import com.lorledex.zlib.R
import com.lorledex.zlib.data.db.RoomSearchQuery
import com.lorledex.zlib.data.db.RoomZLibSearchFilter

class SearchQueryListener(private val fragment: LibraryFragment) : (RoomSearchQuery) -> Unit {
    override fun invoke(query: RoomSearchQuery) {
        with(fragment) {
            val mainViewModel = mainViewModel
            if (mainViewModel.searchHistoryIsClicked.value == true) {
                val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.librarySearchEdittext.windowToken, 0)
                // Cleared at once, so further query emissions are ignored until the flag is set to
                // true again.
                mainViewModel.searchHistoryIsClicked.setValue(false)
                binding.librarySearchEdittext.setText(query.message)
                binding.searchLink.visibility = View.GONE
                binding.filterIcon.visibility = View.VISIBLE
                viewModel.searchMessage.postValue(query.message)
                mainViewModel.currentFilters.setValue(
                    RoomZLibSearchFilter.create(
                        query.yearFrom,
                        query.yearTo,
                        query.extension,
                        query.language,
                        query.exactMatching
                    ))
                viewModel.isLoading.postValue(true)
                binding.librarySearchEdittext.clearFocus()
                viewModel.isSearchIntent.postValue(true)
                // The inclusive flag also pops searchHistoryFragment itself, not just the
                // destinations above it.
                activity?.findNavController(R.id.library_fragments_host)?.popBackStack(
                    R.id.searchHistoryFragment,
                    true
                )
                binding.topAppBar.requestFocus()
                // A null language or extension is sent as an empty string, and the stored sort
                // order is cast to a nullable String.
                viewModel.searchBooks(
                    query.message,
                    query.yearFrom,
                    query.yearTo,
                    query.language ?: "",
                    query.extension ?: "",
                    query.exactMatching,
                    null,
                    true,
                    viewModel.orderDownloaded.value as String?
                )
            }
        }
    }
}
