/*
 * Hosts the saved-books area and swaps child fragments in saved_container_host depending on the
 * saved list's state. On view creation it binds the layout and gets MyBooksViewModel from the
 * parent fragment's store. It then observes the saved list through SavedBooksObserver and
 * pagination through PaginationObserver, both tied to the view's lifecycle.
 */
package com.lorledex.zlib.ui.mybooks.saved

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lorledex.zlib.R
import com.lorledex.zlib.data.models.Book
import com.lorledex.zlib.ui.mybooks.MyBooksComponent
import com.lorledex.zlib.ui.mybooks.MyBooksComponentImpl
import com.lorledex.zlib.ui.mybooks.viewModel.MyBooksViewModel
import app.ui.binding.SavedScreen
import injection.BaseComponent

class SavedBooksContainerFragment(baseComponent: BaseComponent) : Fragment() {

    /**
     * Built once when the fragment is constructed from the passed BaseComponent; its factory is
     * what onViewCreated uses to create the view model.
     */
    private val component: MyBooksComponent = MyBooksComponentImpl.builder()
        .setBaseComponent(baseComponent)
        .build()

    companion object {
        // Compared with the pagination's totalItems to detect a saved listing with no books.
        const val ZERO_COUNT = 0
    }


    private lateinit var binding: SavedScreen
    /**
     * Set in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: MyBooksViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_saved_books_container, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = SavedScreen.bind(view)
        // Using the parent fragment's ViewModelStore means every fragment that asks that store for
        // MyBooksViewModel gets the same instance.
        viewModel = ViewModelProvider(requireParentFragment().viewModelStore, component.getViewModelFactory()) [MyBooksViewModel::class.java]

        // An empty saved list shows the placeholder fragment in the container
        if (viewModel.paginationSaved.value != null && viewModel.paginationSaved.value!!.totalItems == ZERO_COUNT) {
            val transaction = childFragmentManager.beginTransaction()
            // Replacing rather than adding keeps a single child in the host. The check runs only
            // once per view creation, so a null pagination at this moment shows nothing here.
            transaction.replace(R.id.saved_container_host, EmptySavedFragment::class.java, Bundle())
            transaction.commit()
        }

        // viewLifecycleOwner detaches these observers when the view is destroyed, so a recreated
        // view does not stack duplicates.
        viewModel.savedBooksList.observe(
            viewLifecycleOwner, {
                setSavedBooks(it)
            }
        )

        viewModel.paginationSaved.observe(
            viewLifecycleOwner, Observer(PaginationObserver(this))
        )
    }

    // Shows the list fragment in the container once books arrive
    private fun setSavedBooks(books: List<Book>?) {
        // orEmpty turns the null that SavedBooksHandler can post into an empty list.
        SavedBooksObserver(this)(books.orEmpty())
    }
}
