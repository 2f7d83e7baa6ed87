/*
 * Shows the language picker: binds the inflated settings layout, fetches the activity-scoped
 * MainViewModel through the profile component's factory, and hands a vertical RecyclerView the
 * component's LanguagesAdapter filled with every LanguageItem constant.
 */
package com.lorledex.zlib.ui.profile.nested_fragments.language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.LanguagesBinding
import com.lorledex.zlib.R
import com.lorledex.zlib.ui.main.viewModel.MainViewModel
import com.lorledex.zlib.ui.profile.ProfileComponent
import injection.BaseComponent
import languages.LanguageItem

class LanguageSelectFragment(baseComponent: BaseComponent) : Fragment() {

    /**
     * Built once per fragment instance from the BaseComponent passed to the constructor; it
     * supplies both the view model factory and the adapter.
     */
    private val component = ProfileComponent.builder().setBaseComponent(baseComponent).build()

    private lateinit var binding: LanguagesBinding
    private lateinit var mainViewModel: MainViewModel
    private lateinit var adapter: LanguagesAdapter


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_profile_settings_language, container, false)
    }

    // Called once the view exists: binds it and fills the language list
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding = LanguagesBinding.bind(view)

        val mainActivity = activity

        // Using the activity's ViewModelStore means the fragment gets the same MainViewModel
        // instance as the activity.
        mainViewModel = ViewModelProvider(mainActivity?.viewModelStore!!, component.viewModelFactory)
            .get(MainViewModel::class.java)

        adapter = component.languagesAdapter

        val linearLayoutManager = LinearLayoutManager(view.context)

        binding.recyclerLanguages.layoutManager = linearLayoutManager
        // Setting the adapter makes RecyclerView call the adapter's onAttachedToRecyclerView,
        // which must run before any row is created.
        binding.recyclerLanguages.adapter = adapter
        binding.recyclerLanguages.setHasFixedSize(true)

        // Constants go in declaration order, so the first LanguageItem lands at position 0, the
        // row the adapter marks as default.
        adapter.submitList(LanguageItem.values().toList())

    }
}
