/*
 * Appends every received string to the library fragment's extensionsList, keeping earlier entries
 * and any duplicates.
 */
package com.lorledex.zlib.ui.library

class ResultsListListener(private val fragment: LibraryFragment) :
    (List<String>) -> Unit {
    override fun invoke(list: List<String>) {
        with(fragment) {
            extensionsList.addAll(list)
        }
    }
}
