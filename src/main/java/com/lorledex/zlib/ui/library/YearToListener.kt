/*
 * Writes the chosen year into the filter dialog's year-to field as text, so 2010 shows "2010"; a
 * null year clears the field.
 */
package com.lorledex.zlib.ui.library

class YearToListener(private val fragment: FiltersDialogFragment) :
    (Int?) -> Unit {
    override fun invoke(year: Int?) {
        with(fragment) {
            if (year != null) {
                binding.yeartoPickerFieldEdittext.setText(year.toString())
            } else {
                binding.yeartoPickerFieldEdittext.setText("")
            }
        }
    }
}
