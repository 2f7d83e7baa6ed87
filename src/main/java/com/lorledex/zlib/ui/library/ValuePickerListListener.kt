/*
 * Appends the received strings to the value-picker dialog's extensionsList, keeping existing
 * entries and duplicates.
 */
package com.lorledex.zlib.ui.library

class ValuePickerListListener(private val fragment: ValuePickerDialogFragment) :
    (List<String>) -> Unit {
    override fun invoke(list: List<String>) {
        with(fragment) {
            extensionsList.addAll(list)
        }
    }
}
