/*
 * Appends only the map's values to the fragment's languagesList; keys are dropped and earlier
 * entries are kept.
 */
package com.lorledex.zlib.ui.library

class ResultsMapListener(private val fragment: LibraryFragment) :
    (Map<String, String>) -> Unit {
    override fun invoke(map: Map<String, String>) {
        with(fragment) {
            languagesList.addAll(map.values)
        }
    }

}
