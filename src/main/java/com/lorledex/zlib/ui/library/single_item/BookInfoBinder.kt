/*
 * Fills the book's detail panel in SingleItemAboutFragment from one Book, and is called as a
 * function with that book. Each row has a title view and a value view. When the source value is
 * null, empty or zero, both views are set to GONE; otherwise the value view gets the text. One
 * identifier string is split at a comma to fill the ISBN-10 and ISBN-13 rows. The file row is
 * always filled, from the extension and size placed into the file_info format string.
 */
package com.lorledex.zlib.ui.library.single_item

import android.view.View
import app.ui.binding.FragmentAboutSingleItemBinding
import com.lorledex.zlib.R
import com.lorledex.zlib.data.models.Book

class BookInfoBinder(
    private val fragment: SingleItemAboutFragment
) : (Book) -> Unit {

    override fun invoke(book: Book) {
        val binding: FragmentAboutSingleItemBinding = fragment.binding
        binding.apply {
            if (book.edition.isNullOrEmpty()) {
                editionValue.visibility = View.GONE
                editionTitle.visibility = View.GONE
            } else {
                editionValue.text = book.edition
            }
            if (book.series.isNullOrEmpty()) {
                seriesValue.visibility = View.GONE
                seriesTitle.visibility = View.GONE
            } else {
                seriesValue.text = book.series
            }
            if (book.language.isNullOrEmpty()) {
                languageValue.visibility = View.GONE
                languageTitle.visibility = View.GONE
            } else {
                // Only the first character is uppercased, so "english" shows as "English" and the
                // rest keeps its case.
                val language: String = book.language.replaceFirstChar { it.uppercaseChar() }
                languageValue.text = language
            }
            // The identifier holds the ISBN-10 and ISBN-13 codes separated by a comma
            var isbn10 = ""
            val isbnCodes = book.identifier
            if (isbnCodes != null) {
                // Takes everything before the last comma, so "0123456789,9780123456789" gives
                // "0123456789". With no comma, the whole identifier is kept.
                isbn10 = isbnCodes.substringBeforeLast(",")
            }
            if (isbn10.isEmpty()) {
                isbn10Value.visibility = View.GONE
                isbn10Title.visibility = View.GONE
            } else {
                isbn10Value.text = isbn10
            }
            // Always shown: the format string receives the extension first, then the already
            // formatted size.
            fileValue.text = String.format(
                fragment.resources.getString(R.string.file_info),
                book.extension,
                book.filesizeString
            )
            // A year of 0 counts as unknown, so the year row is hidden.
            if (book.year.toString().isEmpty() || book.year == 0) {
                yearValue.visibility = View.GONE
                yearTitle.visibility = View.GONE
            } else {
                val year: String = book.year.toString()
                yearValue.text = year
            }
            if (book.publisher.isNullOrEmpty()) {
                publisherValue.visibility = View.GONE
                publisherTitle.visibility = View.GONE
            } else {
                publisherValue.text = book.publisher
            }
            // A page count of 0 counts as unknown, so the pages row is hidden.
            if (book.pages.toString().isEmpty() || book.pages == 0) {
                pagesValue.visibility = View.GONE
                pagesTitle.visibility = View.GONE
            } else {
                val pages: String = book.pages.toString()
                pagesValue.text = pages
            }
            var isbn13 = ""
            val identifier = book.identifier
            if (identifier != null) {
                // Uses the first comma: for "0123456789,9780123456789" the text after it,
                // "9780123456789", becomes the ISBN-13. With no comma, this row shows the whole
                // identifier, just as the ISBN-10 row does.
                val indexOfComma = identifier.indexOf(",")
                isbn13 = if (indexOfComma != -1) {
                    identifier.substring(indexOfComma + 1, identifier.length)
                } else {
                    identifier
                }
            }
            if (isbn13.isEmpty()) {
                isbn13Value.visibility = View.GONE
                isbn13Title.visibility = View.GONE
            } else {
                isbn13Value.text = isbn13
            }
        }
    }
}
