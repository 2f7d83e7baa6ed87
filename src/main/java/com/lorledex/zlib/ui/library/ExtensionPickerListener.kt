/*
 * Shows the picked extensions in the filter dialog's extension field, joined with ", " so [pdf,
 * epub] reads "pdf, epub"; a null or empty list clears the field.
 */
package com.lorledex.zlib.ui.library

class ExtensionPickerListener(private val fragment: FiltersDialogFragment) :
    (ArrayList<String>?) -> Unit {
    override fun invoke(extensions: ArrayList<String>?) {
        with(fragment) {
            if (extensions?.isNotEmpty() == true) {
                binding.extensionPickerFieldEdittext.setText(extensions.joinToString())
            } else {
                binding.extensionPickerFieldEdittext.setText("")
            }
        }
    }
}
