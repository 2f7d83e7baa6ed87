/*
 * Works as a callback that, given the current search filter, shows the active filter icon on the
 * fragment when any filter field is set and the plain icon otherwise.
 */
package com.lorledex.zlib.ui.library

import androidx.core.content.res.ResourcesCompat
import com.lorledex.zlib.R
import com.lorledex.zlib.data.db.RoomZLibSearchFilter

class FilterIconUpdater(
    private val fragment: LibraryFragment
) : (RoomZLibSearchFilter) -> Unit {
    override fun invoke(filter: RoomZLibSearchFilter) {
        // An exactMatching of 0 and empty extension or language strings count as unset, but any
        // non-null year, even 0, counts as applied.
        val filterApplied = (filter.exactMatching != null && filter.exactMatching != 0)
                || (filter.extensions != null && filter.extensions != "")
                || (filter.languages != null && filter.languages != "")
                || filter.yearFrom != null
                || filter.yearTo != null

        fragment.binding.filterIcon.setImageDrawable(
            ResourcesCompat.getDrawable(
                fragment.resources,
                if (filterApplied) R.drawable.ic_filter_active else R.drawable.ic_filter,
                null
            )
        )
    }
}
