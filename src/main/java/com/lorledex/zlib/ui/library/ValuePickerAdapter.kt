/*
 * Lists picker values in an ArrayAdapter, but inflates picker_list_item rows instead of the
 * simple_list_item_1 layout passed to the superclass. Each new row keeps a Holder with its text
 * view in the view tag. A recycled row only rebinds its text, with no new lookup.
 */
package com.lorledex.zlib.ui.library

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.lorledex.zlib.R

class ValuePickerAdapter(private val contexts: Context, private val array: ArrayList<String>) :
    ArrayAdapter<String>(contexts, android.R.layout.simple_list_item_1, array) {
    companion object {
        class Holder {
            var textView: TextView? = null
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        return convertView?.let { view ->
            val holder = view.tag as Holder
            holder.textView?.text = array[position]
            view
        } ?: run {
            val view = LayoutInflater.from(context).inflate(R.layout.picker_list_item, parent, false)
            Holder().apply {
                textView = view.findViewById(android.R.id.text1)
                textView?.text = array[position]
                view.tag = this
            }
            view
        }
    }
}
