/*
 * Flattens every list in the map's values into one sequence and appends it to the dialog's
 * languagesList, e.g. {a=[x, y], b=[z]} adds x, y, z.
 */
package com.lorledex.zlib.ui.library

class ValuePickerMapListener(private val fragment: ValuePickerDialogFragment) :
    (Map<String, List<String>>) -> Unit {
    override fun invoke(map: Map<String, List<String>>) {
        with(fragment) {
            languagesList.addAll(map.values.flatten())
        }
    }

}
