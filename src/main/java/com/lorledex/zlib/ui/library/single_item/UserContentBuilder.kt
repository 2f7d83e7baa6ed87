/*
 * Fills the delivery rows of ItemBottomDialogFragment's content list with the user's addresses.
 * Each filled row has three strings (title, address, size), which the adapter shows with the
 * address in parentheses. The content list must already hold the rows being replaced, and
 * singleBook must be non-null wherever it is dereferenced. The adapter is refreshed after any
 * changes.
 */
package com.lorledex.zlib.ui.library.single_item

import com.lorledex.zlib.R
import com.lorledex.zlib.data.models.ZLibUser

class UserContentBuilder(
    private val content: MutableList<List<String>>,
    private val fragment: ItemBottomDialogFragment
) : (ZLibUser) -> Unit {

    override fun invoke(user: ZLibUser) {
        with(fragment) {
            viewModel.run {
                // When the first row is the Kindle row, only premium users (isPremium == 1) get
                // their Kindle address put into it, and the email goes into the second row.
                if (content[0].contains(resources.getString(R.string.kindle_title))) {
                    if (viewModel.user.value?.isPremium == 1) {
                        content[0] = listOf(resources.getString(R.string.kindle_title),
                            user.kindle.orEmpty(),
                        singleBook.value!!.filesizeString
                        )
                    }
                    // A null isSendToEmailAvailable counts as available, so only an explicit false
                    // leaves the email row unchanged.
                    if (singleBook.value?.isSendToEmailAvailable != false)
                        content[1] = listOf(resources.getString(R.string.email), user.email,
                            singleBook.value!!.filesizeString
                        )
                } else {
                    if (singleBook.value?.isSendToEmailAvailable != false)
                        content[0] = listOf(resources.getString(R.string.email), user.email,
                            singleBook.value!!.filesizeString
                        )
                }
                adapter.notifyDataSetChanged()
            }
        }
    }
}
