/*
 * Renders LanguageItem values as radio-button rows and marks the one whose code matches the saved
 * language preference. onAttachedToRecyclerView must run before any holder is created. It adds a
 * divider, creates the inflater that onCreateViewHolder uses, and casts the RecyclerView's context
 * to LanguageClickListener. Click handling is handed to ClickDispatcher and SearchClickHandler,
 * which receive the holder (and, for the radio button, the adapter). They can reach the listener
 * through getListener and the row through the public getItem.
 */
package com.lorledex.zlib.ui.profile.nested_fragments.language

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration
import app.ui.binding.LanguageItemBinding
import com.lorledex.zlib.R
import com.lorledex.zlib.ui.auth.registration.ClickDispatcher
import com.lorledex.zlib.ui.library.search.SearchClickHandler
import prefs.PreferenceHelper
import languages.LanguageItem

class LanguagesAdapter : ListAdapter<LanguageItem, LanguagesAdapter.LanguageViewHolder>(
    object : DiffUtil.ItemCallback<LanguageItem>() {

        // Items are enum constants, so identity is enough
        override fun areContentsTheSame(oldItem: LanguageItem, newItem: LanguageItem): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: LanguageItem, newItem: LanguageItem): Boolean {
            return oldItem == newItem
        }

        // Payload is the new item
        override fun getChangePayload(oldItem: LanguageItem, newItem: LanguageItem): Any? {
            return newItem
        }
    }) {

    private lateinit var inflater: LayoutInflater
    private lateinit var listener: LanguageClickListener

    // Each holder wires its own click handlers once, at creation, so recycled holders keep them
    // across rebinds.
    class LanguageViewHolder(val binding: LanguageItemBinding, adapter: LanguagesAdapter) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The !! makes creation throw if the row layout lacks radio_container or radio.
            itemView.findViewById<View>(R.id.radio_container)!!
                .setOnClickListener(ClickDispatcher(9, this))
            itemView.findViewById<RadioButton>(R.id.radio)!!
                .setOnClickListener(SearchClickHandler(6, adapter, this))
        }

        companion object {
            /**
             * Index of the row drawn as the default language.
             */
            const val FIRST_POSITION = 0
        }
    }

    companion object {

        /**
         * Static accessor for the private listener; because the field is lateinit, calling it
         * before onAttachedToRecyclerView throws UninitializedPropertyAccessException.
         */
        @JvmStatic
        fun getListener(adapter: LanguagesAdapter): LanguageClickListener {
            return adapter.listener
        }
    }

    interface LanguageClickListener {
        fun onLanguageSelected(item: LanguageItem)
    }

    // Called when attached to a list: adds the decoration, takes the inflater and the context as listener
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        val activity = recyclerView.context
        recyclerView.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
        inflater = LayoutInflater.from(activity)
        // Any context that does not implement LanguageClickListener fails here, and the exception
        // is rethrown with a message naming that context.
        listener = try {
            activity as LanguageClickListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$activity must implement LanguageClickListener")
        }
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {

        val item = getItem(position)

        // Preferences are read on every bind, so rebinding after the saved language changes moves
        // the check mark.
        val sharedPreferences = PreferenceHelper.preferences(holder.itemView.context)
        // A missing or null "language" value falls back to "en".
        val currentLanguageCode = sharedPreferences.getString("language", "en") ?: "en"


        // Both branches set typeface and visibility because holders are recycled; without the else
        // branch a holder reused from row 0 would stay bold with the default mark showing.
        if (position == LanguageViewHolder.FIRST_POSITION)
            with(holder.binding) {
                radio.setTypeface(null, Typeface.BOLD)
                defaultMark.visibility = View.VISIBLE
            }
        else
            with(holder.binding) {
                radio.setTypeface(null, Typeface.NORMAL)
                defaultMark.visibility = View.GONE
            }

        holder.binding.radio.text = item.title

        // For example, with the saved code "en" only the item whose code is "en" is checked, and
        // every other row is explicitly unchecked.
        holder.binding.radio.isChecked = item.code == currentLanguageCode
    }

    // Public for the radio button's click handler (SearchClickHandler), which reads the clicked row.
    public override fun getItem(position: Int): LanguageItem = super.getItem(position)

    // Creates the holder for one language row
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        // Uses the inflater created in onAttachedToRecyclerView; the parent cast assumes this
        // adapter only ever serves a RecyclerView.
        val binding = LanguageItemBinding.inflate(inflater, parent as RecyclerView)
        return LanguageViewHolder(binding, this)
    }

}
