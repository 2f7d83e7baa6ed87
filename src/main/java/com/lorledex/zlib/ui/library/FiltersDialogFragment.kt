/*
 * Full-screen dialog that edits the library search filter kept in an activity-scoped
 * MainViewModel. When the view is created, it copies the applied filter in currentFilters into
 * separate LiveData fields for years, languages, extensions and exact matching. The comma-joined
 * strings are split into lists, and language codes become names through the languages map. Picker
 * fields open a value picker in the main_lib_host graph and pass a PICKER_ARG, while applyFilters
 * packs the fields back into a RoomZLibSearchFilter and notifies the listener resolved in
 * onAttach. Dismissal restores every field from currentFilters, so edits that were never applied
 * are lost.
 */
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
import androidx.navigation.Navigation

/**
 * The constructor argument is used only to build the Dagger component below.
 */
class FiltersDialogFragment(baseComponent: BaseComponent) : DialogFragment() {

    /**
     * Supplies appPreferences, which onViewCreated passes to ViewModelProvider as the factory for
     * MainViewModel.
     */
    private val component: LibraryViewModels =
        DaggerLibraryComponent.builder().setBaseComponent(baseComponent).build()

    companion object {
        // Exact matching is stored as an int: defaultValue means off and 1 means on, as
        // onExactMatchingChanged and clearFilters write it.
        const val defaultValue = 0

        // Entry points for the Java click and check dispatchers.
        @JvmStatic
        fun onExactMatchingChanged(fragment: FiltersDialogFragment, isMatching: Boolean) = fragment.onExactMatchingChanged(isMatching)
        @JvmStatic
        fun openYearFromPicker(fragment: FiltersDialogFragment) = fragment.openYearFromPicker()
        @JvmStatic
        fun openYearToPicker(fragment: FiltersDialogFragment) = fragment.openYearToPicker()
        @JvmStatic
        fun openLanguagePicker(fragment: FiltersDialogFragment) = fragment.openLanguagePicker()
        @JvmStatic
        fun openExtensionPicker(fragment: FiltersDialogFragment) = fragment.openExtensionPicker()
        @JvmStatic
        fun clearFilters(fragment: FiltersDialogFragment) = fragment.clearFilters()
        @JvmStatic
        fun applyFilters(fragment: FiltersDialogFragment) = fragment.applyFilters()
    }

    /**
     * One Bundle is reused for every picker navigation, and each open*Picker overwrites PICKER_ARG
     * just before navigating.
     */
    private lateinit var args: Bundle
    internal lateinit var binding: FilterBinding
    /**
     * Set in onAttach, which runs before the view exists, so it is ready before the apply button
     * can be clicked.
     */
    private lateinit var listener: ApplyFiltersListener
    private lateinit var mainViewModel: MainViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Drops the frame here, and onStart also stretches the window to fill the screen.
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
        // The dialog can be null, so the safe calls skip the layout change instead of throwing.
        val dialog: Dialog? = dialog
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?){
        // Uses the activity's store, so every fragment of that activity that asks for
        // MainViewModel gets this same instance; the !! requires the fragment to be attached.
        mainViewModel = ViewModelProvider(activity?.viewModelStore!!, component.appPreferences)[MainViewModel::class.java]
        binding = FilterBinding.bind(view)
        binding.topAppBar.setNavigationOnClickListener {openSortFragment()}
        // Seeds the editable fields from the applied filter, so "pdf, epub" becomes ["pdf",
        // "epub"] after the split and trim.
        if (mainViewModel.currentFilters.value?.extensions.isNullOrEmpty()) {
            mainViewModel.extensionsFilter.value = ArrayList()
        } else {
            mainViewModel.extensionsFilter.value = mainViewModel.currentFilters.value!!.extensions!!.split(",").map { it.trim() } as ArrayList<String>
        }
            if (mainViewModel.currentFilters.value?.languages.isNullOrEmpty()) {
            mainViewModel.languagesFilter.value = ArrayList()
        } else {
            // stored language codes are shown by their names
            var iterate: MutableList<String> = mainViewModel.currentFilters.value!!.languages!!.split(",").map { it.trim() }.toMutableList()
            // Each code is replaced by its name, or by "" if the code is missing or the map is not
            // loaded: with {en=English}, "en" becomes "English".
            iterate.forEachIndexed { index, it ->
                iterate[index] = mainViewModel.languages.value?.get(it) ?: ""
            }
            mainViewModel.languagesFilter.value = iterate as ArrayList<String>
        }
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed, not
        // when the fragment is.
        mainViewModel.yearFromFilter.observe(viewLifecycleOwner, LibraryCallbackAdapter(YearFromListener(this), 25))
        mainViewModel.yearToFilter.observe(viewLifecycleOwner, LibraryCallbackAdapter(YearToListener(this), 26))
        mainViewModel.languagesFilter.observe(viewLifecycleOwner, LibraryCallbackAdapter(LanguagePickerListener(this), 27))
        mainViewModel.extensionsFilter.observe(viewLifecycleOwner, LibraryCallbackAdapter(ExtensionPickerListener(this), 27))
        mainViewModel.exactMatchingFilter.observe(viewLifecycleOwner, LibraryCallbackAdapter(MatchingSwitchListener(this), 27))
        // Each change to currentFilters is copied into the fields again, but null years,
        // extensions or languages leave those fields as they were, unlike onDismiss, which writes
        // the nulls.
        mainViewModel.currentFilters.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            it.yearFrom?.let {it2 -> mainViewModel.yearFromFilter.value = it2 }
            it.yearTo?.let {it2 -> mainViewModel.yearToFilter.value = it2 }
            it.extensions?.let { it2 -> mainViewModel.extensionsFilter.value = if (it2.isEmpty()) ArrayList() else it2.split(",").map { it.trim() } as ArrayList<String> }
            it.languages?.let { it2 ->
                var iterate: MutableList<String> = if (it2.isEmpty()) mutableListOf() else it2.split(",").map { it.trim() }.toMutableList()
                val languagesList: ArrayList<String> = ArrayList()
                // Here a looked-up name is also trimmed, while onViewCreated and onDismiss store
                // it untrimmed.
                iterate.forEach { it2 -> languagesList += mainViewModel.languages.value?.get(it2)?.trim() ?: ""}
                mainViewModel.languagesFilter.value = languagesList
            }
            it.exactMatching.let { it2 -> mainViewModel.exactMatchingFilter.value =  it2 }
        })
        // A fresh Bundle for each view, which the picker methods then share.
        args = Bundle()
        binding.yearfromPickerFieldEdittext.setOnClickListener { openYearFromPicker() }
        binding.yeartoPickerFieldEdittext.setOnClickListener { openYearToPicker() }
        binding.languagePickerFieldEdittext.setOnClickListener { openLanguagePicker() }
        binding.extensionPickerFieldEdittext.setOnClickListener { openExtensionPicker() }
        // The switch writes only 1 or defaultValue into exactMatchingFilter, through
        // onExactMatchingChanged.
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
        // Values are written as they are, so an applied filter with no yearFrom clears that field
        // back to null.
        mainViewModel.yearFromFilter.value = mainViewModel.currentFilters.value?.yearFrom
        mainViewModel.yearToFilter.value = mainViewModel.currentFilters.value?.yearTo
        mainViewModel.exactMatchingFilter.value = mainViewModel.currentFilters.value?.exactMatching
        if (mainViewModel.currentFilters.value?.extensions.isNullOrEmpty()) {
            mainViewModel.extensionsFilter.value = ArrayList()
        } else {
            mainViewModel.extensionsFilter.value = mainViewModel.currentFilters.value!!.extensions!!.split(",").map { it.trim() } as ArrayList<String>
        }
        if (mainViewModel.currentFilters.value?.languages.isNullOrEmpty()) {
            mainViewModel.languagesFilter.value = ArrayList()
        } else {
            var iterate: MutableList<String> = mainViewModel.currentFilters.value!!.languages!!.split(",").map { it.trim() }.toMutableList()
            iterate.forEachIndexed { index, it ->
                iterate[index] = mainViewModel.languages.value?.get(it) ?: ""
            }
            mainViewModel.languagesFilter.value = iterate as ArrayList<String>
        }
        super.onDismiss(dialog)
    }

    private fun clearFilters() {
        // Only the working fields are reset, and currentFilters is kept; dismissing without
        // applying brings the old values back through onDismiss.
        mainViewModel.exactMatchingFilter.value = defaultValue
        mainViewModel.yearFromFilter.value = null
        mainViewModel.yearToFilter.value = null
        mainViewModel.extensionsFilter.value = ArrayList()
        mainViewModel.languagesFilter.value = ArrayList()
    }

    private fun openSortFragment() {
        // The navigation icon pops this fragment's own nav controller and so leaves the dialog.
        findNavController().popBackStack()
    }

    private fun openYearFromPicker() {
        args.putString("PICKER_ARG", PickerFieldType.YEAR_FROM.toString())
        // Navigates with the controller of the main_lib_host view found in the activity, not with
        // this dialog's own findNavController().
        val navController: NavController = Navigation.findNavController(requireActivity(), R.id.main_lib_host)
        navController.navigate(R.id.valuePickerDialogFragment, args)
    }

    private fun openYearToPicker() {
        args.putString("PICKER_ARG", PickerFieldType.YEAR_TO.toString())
        val navController: NavController = Navigation.findNavController(requireActivity(), R.id.main_lib_host)
        navController.navigate(R.id.valuePickerDialogFragment, args)
    }

    private fun openLanguagePicker() {
        args.putString("PICKER_ARG", PickerFieldType.LANGUAGE.toString())
        val navController: NavController = Navigation.findNavController(requireActivity(), R.id.main_lib_host)
        navController.navigate(R.id.valuePickerDialogFragment, args)
    }

    private fun openExtensionPicker() {
        args.putString("PICKER_ARG", PickerFieldType.EXTENSION.toString())
        val navController: NavController = Navigation.findNavController(requireActivity(), R.id.main_lib_host)
        navController.navigate(R.id.valuePickerDialogFragment, args)
    }

    private fun onExactMatchingChanged(isMatching: Boolean) {
        mainViewModel.exactMatchingFilter.value = when(isMatching) {
            true -> 1
            false -> defaultValue
        }
    }

    private fun applyFilters() {
        // selected language names are turned back into their codes
        var extensions = ArrayList<String>()
        if (!mainViewModel.languagesFilter.value.isNullOrEmpty()) {
            for (language in mainViewModel.languagesFilter.value!!) {
                // filterValues keeps the entries whose name equals the selection, keys.toString()
                // gives text such as "[en]", and the letter filter leaves "en"; a name with no
                // match gives "[]" and so "".
                extensions.add(mainViewModel.languages.value?.filterValues {it == language}?.keys.toString().filter { it.isLetter() })
            }
        }
        // joinToString uses ", " as separator, so ["pdf", "epub"] is stored as "pdf, epub", which
        // the split and trim elsewhere read back; an empty list gives "" and a null
        // extensionsFilter gives null.
        val temp = RoomZLibSearchFilter.create(mainViewModel.yearFromFilter.value, mainViewModel.yearToFilter.value, mainViewModel.extensionsFilter.value?.joinToString(), extensions.joinToString(), mainViewModel.exactMatchingFilter.value)
        // Storing the filter also fires the currentFilters observer from onViewCreated, which
        // copies it back into the fields.
        mainViewModel.currentFilters.value = temp
        // Hands this dialog to the listener after every apply; the dialog does not dismiss itself
        // here.
        listener.onFiltersApplied(this@FiltersDialogFragment)
    }

    /**
     * onAttach looks for this on the primary navigation fragment of the parent's child fragment
     * manager.
     */
    interface ApplyFiltersListener {
        fun onFiltersApplied(dialog: DialogFragment)
    }
}
