/*
 * Writes the chosen year into the filter dialog's year-from field as text, so 1999 shows "1999"; a
 * null year clears the field.
 */
package com.lorledex.zlib.ui.library

class YearFromListener(private val fragment: FiltersDialogFragment) :
    (Int?) -> Unit {
    override fun invoke(year: Int?) {
        with(fragment) {
            if (year != null) {
                binding.yearfromPickerFieldEdittext.setText(year.toString())
            } else {
                binding.yearfromPickerFieldEdittext.setText("")
            }
        }
    }
}
