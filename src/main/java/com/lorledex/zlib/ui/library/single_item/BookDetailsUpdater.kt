/*
 * Pushes a loaded Book into the views of a SingleItemFragment, as a (Book) -> Unit function
 * object. Each call fills the title, author and placeholder texts and starts the cover load. It
 * also formats the year and file info, wires the share button and styles the read and download
 * buttons. It ends the wait by clearing the fragment view model's isLoading flag.
 */
package com.lorledex.zlib.ui.library.single_item

import android.content.Intent
import androidx.core.content.ContextCompat
import com.lorledex.zlib.R
import com.lorledex.zlib.data.models.Book

class BookDetailsUpdater(
    private val fragment: SingleItemFragment
) : (Book) -> Unit {
    override fun invoke(book: Book) {
        with(fragment) {
            setBookSingle(book)
            binding.titleText.text = book.title
            binding.authorTitle.text = book.author

            //logo пока загружается книга
            binding.placeholderTitle.text = book.title
            binding.placeholderAuthor.text = book.author
            binding.placeholderTitle.visible()
            binding.placeholderAuthor.visible()
            binding.bookRootImage.visible()
            // The background depends only on the id passed in. Clearing the drawable next drops
            // any cover left from a previous book before the new load starts.
            binding.bookImage.background = gradientSelector.gradientFor(book.id)
            binding.bookImage.setImageDrawable(null)

            // A null flag hides the button; with false the send sheet shows the too-big note.
            binding.sendToButton.showIf(book.isSendToEmailAvailable != null)

            //Маркировка о сохранении пользователем книги
            if (fragment.arguments?.getBoolean("TYPED") != true) {
                // This is only reached when the TYPED argument is missing or false. Because of the
                // == true check, a null isUserSavedBook counts as not saved and shows the inactive
                // logo.
                if (book.isUserSavedBook == true) {
                    binding.logoImageView.hide()
                    binding.logoImageViewActive.visible()
                } else {
                    binding.logoImageView.visible()
                    binding.logoImageViewActive.hide()
                }
            }

            // When cover equals this fixed not-exists path, no load is made and bookImage stays
            // empty over the gradient. Otherwise the image is fetched, scaled to 360x512 and
            // center-cropped.
            if (book.cover != "/img/cover-not-exists.png") {
                imageLoader.load(book.cover)
                    .resize(360, 512)
                    .centerCrop()
                    .into(binding.bookImage, CoverImageCallback(fragment, book))
            }

            // A year of 0 means no year is shown, so the year text and the delimiter between year
            // and language are both hidden.
            if (book.year != 0) {
                binding.yearText.text = book.year.toString()
            } else {
                binding.yearText.hide()
                binding.delimiterYearLang.hide()
            }

            binding.languageText.text = book.language
            // The format string is filled with the extension and then the size string, for example
            // "pdf" and "2 MB" in that order.
            val fileInfoText = resources.getString(R.string.file_info)
            val fileInfo =
                String.format(fileInfoText, book.extension, book.filesizeString)
            binding.fileText.text = fileInfo
            // This clears the loading flag once the views are filled, though the cover request may
            // still be running at this point.
            viewModel.isLoading.value = false

            // Each call sets a new listener that captures this book, so sharing sends the book
            // from the latest call. The text is the localized prompt, a blank line, the title and
            // an ID line, for example "prompt\n\nTitle\nID: 42".
            binding.shareBookIcon.setOnClickListener {
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    type = "text/plain"
                    putExtra(
                        Intent.EXTRA_TEXT,
                        "${requireContext().getString(R.string.look_this_book)} \n\n${book.title}\nID: ${book.id}"
                    )
                }
                val shareIntent =
                    Intent.createChooser(
                        sendIntent,
                        requireContext().getString(R.string.send_to)
                    )
                // Wrapping the intent in a chooser makes the system show an app picker titled with
                // send_to each time.
                startActivity(shareIntent)
            }

            binding.readOnlineWebViewButton.showIf(book.readOnlineAvailable == true)

            // The button is restyled only in the true case, and nothing here resets these colors
            // when the flag is false or null.
            if (book.readOnlineAvailable == true) {
                binding.downloadButton.backgroundTintList =
                    ContextCompat.getColorStateList(requireContext(), R.color.white)
                binding.downloadButton.iconTint =
                    ContextCompat.getColorStateList(requireContext(), R.color.main)
                binding.downloadButton.setTextColor(
                    ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.black
                    )
                )
            }
        }
    }
}
