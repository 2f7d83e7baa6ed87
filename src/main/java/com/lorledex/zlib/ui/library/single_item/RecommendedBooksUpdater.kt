/*
 * Hands the recommended books to the fragment's recommendation adapter and reveals the bottom
 * section that holds them.
 */
package com.lorledex.zlib.ui.library.single_item

import com.lorledex.zlib.data.db.RoomMinBook

class RecommendedBooksUpdater(
    private val fragment: SingleItemFragment
) : (List<RoomMinBook>) -> Unit {
    override fun invoke(book: List<RoomMinBook>) {
        with(fragment) {
            adapterSingleRecommended.submitList(book)
            binding.bottomConstraint.visible()
        }
    }
}
