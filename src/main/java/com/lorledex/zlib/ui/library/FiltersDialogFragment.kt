package com.lorledex.zlib.ui.library

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.ui.binding.FilterBinding
import com.lorledex.zlib.R
import com.lorledex.zlib.data.PickerFieldType
import com.lorledex.zlib.data.db.RoomZLibSearchFilter
import com.lorledex.zlib.ui.main.viewModel.MainViewModel
import injection.BaseComponent
import navigation.NavHostUtils

class FiltersDialogFragment(baseComponent: BaseComponent) : DialogFragment() {

    private val component: LibraryViewModels =
        DaggerLibraryComponent.builder().setBaseComponent(baseComponent).build()

    companion object {
        const val defaultValue = 0
    }

    private lateinit var args: Bundle
    private lateinit var binding: FilterBinding
    private lateinit var listener: ApplyFiltersListener
    private lateinit var mainViewModel: MainViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_filters_dialog, container, false)
    }

    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = dialog
        // The window is forced to fill the screen on every start, because the dialog style alone
        // does not size the window.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?){
        // The view model is scoped to the activity store, so the picker dialogs and the library
        // screens share the same filter state as this dialog.
        mainViewModel = ViewModelProvider(activity?.viewModelStore!!, component.viewModelFactory())[MainViewModel::class.java]
        binding = FilterBinding.bind(view)
        binding.topAppBar.setNavigationOnClickListener {openSortFragment()}
        if (mainViewModel.searchFilter.value?.extensions.isNullOrEmpty()) {
            mainViewModel.extensions.value = ArrayList()
        } else {
            // The stored filter keeps extensions as one comma-separated string, so it is split and
            // trimmed to fill the picker list; an empty or null value gives an empty list instead.
            mainViewModel.extensions.value = mainViewModel.searchFilter.value!!.extensions!!.split(",").map { it.trim() } as ArrayList<String>
        }
            if (mainViewModel.searchFilter.value?.languages.isNullOrEmpty()) {
            mainViewModel.languages.value = ArrayList()
        } else {
            // stored language codes are shown by their names
            var iterate: MutableList<String> = mainViewModel.searchFilter.value!!.languages!!.split(",").map { it.trim() }.toMutableList()
            iterate.forEachIndexed { index, it ->
                iterate[index] = mainViewModel.languageNames.value?.get(it) ?: ""
            }
            mainViewModel.languages.value = iterate as ArrayList<String>
        }
        mainViewModel.yearFrom.observe(viewLifecycleOwner, androidx.lifecycle.Observer { binding.yearfromPickerFieldEdittext.text = it?.toString()?.toEditable() ?: "".toEditable()})
        mainViewModel.yearTo.observe(viewLifecycleOwner, androidx.lifecycle.Observer { binding.yeartoPickerFieldEdittext.text = it?.toString()?.toEditable() ?: "".toEditable()})
        mainViewModel.languages.observe(viewLifecycleOwner, androidx.lifecycle.Observer { binding.languagePickerFieldEdittext.text = it?.joinToString()?.toEditable() ?: "".toEditable()})
        mainViewModel.extensions.observe(viewLifecycleOwner, androidx.lifecycle.Observer { binding.extensionPickerFieldEdittext.text = it?.joinToString()?.toEditable() ?: "".toEditable()})
        mainViewModel.exactMatching.observe(viewLifecycleOwner, androidx.lifecycle.Observer { binding.matchingSwitch.isChecked = if (it == 1) true else false})
        // Every new applied filter is pushed into the editable fields, and only non-null parts
        // overwrite them, so a null year or list leaves the current field value as it was.
        mainViewModel.searchFilter.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            it.yearFrom?.let {it2 -> mainViewModel.yearFrom.value = it2 }
            it.yearTo?.let {it2 -> mainViewModel.yearTo.value = it2 }
            it.extensions?.let { it2 -> mainViewModel.extensions.value = it2.split(",").map { it.trim() } as ArrayList<String> }
            it.languages?.let { it2 ->
                var iterate: MutableList<String> = it2.split(",").map { it.trim() }.toMutableList()
                val languagesList: ArrayList<String> = ArrayList()
                // A code with no entry in languageNames, or names not yet loaded, becomes an empty
                // entry, which keeps the list the same length as the stored codes.
                iterate.forEach { it2 -> languagesList += mainViewModel.languageNames.value?.get(it2)?.trim() ?: ""}
                mainViewModel.languages.value = languagesList
            }
            it.exactMatching.let { it2 -> mainViewModel.exactMatching.value =  it2 }
        })
        // One bundle is reused by all pickers; each opener overwrites PICKER_ARG before
        // navigating, so the last opener decides the picker type.
        args = Bundle()
        binding.yearfromPickerFieldEdittext.setOnClickListener { openYearFromPicker() }
        binding.yeartoPickerFieldEdittext.setOnClickListener { openYearToPicker() }
        binding.languagePickerFieldEdittext.setOnClickListener { openLanguagePicker() }
        binding.extensionPickerFieldEdittext.setOnClickListener { openExtensionPicker() }
        // Because the switch observer also sets isChecked, this listener fires for values that
        // come from the view model as well, writing the same value back.
        binding.matchingSwitch.setOnCheckedChangeListener{compoundButton, isChecked -> onExactMatchingChanged(isChecked)}
        binding.clearFilters.setOnClickListener{ clearFilters() }
        binding.applyFiltersButton.setOnClickListener { applyFilters() }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // the listener is the current destination of the parent nav host
            listener = parentFragment?.childFragmentManager?.primaryNavigationFragment as ApplyFiltersListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement ApplyFiltersListener")
        }
    }

    // drops unapplied changes by restoring the values of the applied filter
    override fun onDismiss(dialog: DialogInterface) {
        mainViewModel.yearFrom.value = mainViewModel.searchFilter.value?.yearFrom
        mainViewModel.yearTo.value = mainViewModel.searchFilter.value?.yearTo
        mainViewModel.exactMatching.value = mainViewModel.searchFilter.value?.exactMatching
        if (mainViewModel.searchFilter.value?.extensions.isNullOrEmpty()) {
            mainViewModel.extensions.value = ArrayList()
        } else {
            mainViewModel.extensions.value = mainViewModel.searchFilter.value!!.extensions!!.split(",").map { it.trim() } as ArrayList<String>
        }
        if (mainViewModel.searchFilter.value?.languages.isNullOrEmpty()) {
            mainViewModel.languages.value = ArrayList()
        } else {
            var iterate: MutableList<String> = mainViewModel.searchFilter.value!!.languages!!.split(",").map { it.trim() }.toMutableList()
            iterate.forEachIndexed { index, it ->
                iterate[index] = mainViewModel.languageNames.value?.get(it) ?: ""
            }
            mainViewModel.languages.value = iterate as ArrayList<String>
        }
        // The parent dismissal runs only after the fields are restored, so nothing observing the
        // dismissal sees the unapplied values.
        super.onDismiss(dialog)
    }

    private fun clearFilters() {
        // Exact matching is kept as an integer: 1 means on and defaultValue (0) means off,
        // matching the switch observer that checks only for 1.
        mainViewModel.exactMatching.value = defaultValue
        mainViewModel.yearFrom.value = null
        mainViewModel.yearTo.value = null
        mainViewModel.extensions.value = ArrayList()
        mainViewModel.languages.value = ArrayList()
    }

    private fun openSortFragment() {
        findNavController().popBackStack()
    }

    private fun openYearFromPicker() {
        args.putString("PICKER_ARG", PickerFieldType.YEAR_FROM.toString())
        // Pickers are opened through the main library host rather than this dialog's own
        // controller, so they land on the same graph as the library screens.
        val navController: NavController = NavHostUtils.findNavController(requireActivity(), R.id.main_lib_host)
        navController.navigate(R.id.valuePickerDialogFragment, args)
    }

    private fun openYearToPicker() {
        args.putString("PICKER_ARG", PickerFieldType.YEAR_TO.toString())
        val navController: NavController = NavHostUtils.findNavController(requireActivity(), R.id.main_lib_host)
        navController.navigate(R.id.valuePickerDialogFragment, args)
    }

    private fun openLanguagePicker() {
        args.putString("PICKER_ARG", PickerFieldType.LANGUAGE.toString())
        val navController: NavController = NavHostUtils.findNavController(requireActivity(), R.id.main_lib_host)
        navController.navigate(R.id.valuePickerDialogFragment, args)
    }

    private fun openExtensionPicker() {
        args.putString("PICKER_ARG", PickerFieldType.EXTENSION.toString())
        val navController: NavController = NavHostUtils.findNavController(requireActivity(), R.id.main_lib_host)
        navController.navigate(R.id.valuePickerDialogFragment, args)
    }

    private fun onExactMatchingChanged(isMatching: Boolean) {
        mainViewModel.exactMatching.value = when(isMatching) {
            true -> 1
            false -> defaultValue
        }
    }

    private fun applyFilters() {
        // selected language names are turned back into their codes
        var extensions = ArrayList<String>()
        if (!mainViewModel.languages.value.isNullOrEmpty()) {
            for (language in mainViewModel.languages.value!!) {
                // Each selected language name is mapped back to its code by finding the matching
                // keys in languageNames and keeping only the letters of the printed key set, so
                // "[en]" becomes "en"; a name with no match yields an empty code.
                extensions.add(mainViewModel.languageNames.value?.filterValues {it == language}?.keys.toString().filter { it.isLetter() })
            }
        }
        // Extensions and language codes are joined with ", ", which the split-and-trim readers
        // above turn back into separate entries; an empty list is stored as an empty string.
        val temp = RoomZLibSearchFilter.create(mainViewModel.yearFrom.value, mainViewModel.yearTo.value, mainViewModel.extensions.value?.joinToString(), extensions.joinToString(), mainViewModel.exactMatching.value)
        mainViewModel.searchFilter.value = temp
        // The listener is told only after the new filter is set, so it already sees the applied
        // values.
        listener.onFiltersApplied(this@FiltersDialogFragment)
    }

    interface ApplyFiltersListener {
        fun onFiltersApplied(dialog: DialogFragment)
    }
}
