/*
 * Shows the picked languages in the filter dialog's language field, joined with ", " so [English,
 * French] reads "English, French"; a null or empty list clears the field.
 */
package com.lorledex.zlib.ui.library

class LanguagePickerListener(private val fragment: FiltersDialogFragment) :
    (ArrayList<String>?) -> Unit {
    override fun invoke(languages: ArrayList<String>?) {
        with(fragment) {
            if (languages?.isNotEmpty() == true) {
                binding.languagePickerFieldEdittext.setText(languages.joinToString())
            } else {
                binding.languagePickerFieldEdittext.setText("")
            }
        }
    }
}
