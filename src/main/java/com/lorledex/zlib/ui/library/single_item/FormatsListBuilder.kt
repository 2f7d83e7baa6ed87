/*
 * Appends one five-string row per available format to the dialog's content list: extension,
 * formatted size, hash, raw size and id.
 */
package com.lorledex.zlib.ui.library.single_item

class FormatsListBuilder(
    private val fragment: ItemBottomDialogFragment,
    private val content: MutableList<List<String>>
) : (List<Any>?) -> Unit {
    override fun invoke(list: List<Any>?) {
        // The argument is ignored; the formats are read from the view model instead, and they must
        // be non-null or the call throws.
        fragment.viewModel.formats.value!!.forEach {
            content.add( listOf(it.extension, it.filesizeString, it.hash, it.filesize.toString(), it.id.toString()))
            fragment.adapter.notifyDataSetChanged()
        }
    }
}
