/*
 * Puts the book's description into DescriptionFragment as rendered HTML and wires the ratings and
 * reviews button. A null description hides the text view. On API 24 and above the two-argument
 * fromHtml with legacy mode is used; older releases call the single-argument form.
 */
package com.lorledex.zlib.ui.library.single_item

import android.os.Build
import android.text.Html
import android.view.View
import app.ui.binding.DescriptionBinding
import com.lorledex.zlib.data.models.Book
import com.lorledex.zlib.ui.library.search.SearchClickHandler

class DescriptionBinder(
    private val fragment: DescriptionFragment
) : (Book) -> Unit {

    override fun invoke(book: Book) {
        val binding: DescriptionBinding = fragment.binding
        binding.apply {
            if (book.description != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    descriptionText.text = Html.fromHtml(
                        book.description.toString(),
                        Html.FROM_HTML_MODE_LEGACY
                    )
                } else {
                    descriptionText.text = Html.fromHtml(book.description.toString())
                }
            } else {
                descriptionText.visibility = View.GONE
            }
            // The button is wired whether or not a description exists, and the handler gets the
            // fragment and this book.
            ratingsReviewsButton.setOnClickListener(SearchClickHandler(4, fragment, book))
        }
    }
}
