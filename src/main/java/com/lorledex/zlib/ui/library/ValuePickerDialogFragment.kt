/*
 * Builds one AlertDialog whose form depends on the PickerFieldType named by the PICKER_ARG
 * argument: a year list that stores its pick and closes at once, or a multi-choice list of
 * languages or extensions. For the multi-choice forms, the checked array mirrors the rows of
 * languagesList or extensionsList by index and starts from the values already in the main view
 * model's filters. Toggles update that array and the header count, and the commit entry points
 * copy the ticked names back into languagesFilter or extensionsFilter. The listener classes reach
 * the private methods through the companion entry points.
 */
package com.lorledex.zlib.ui.library

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.PickerDialogBinding
import com.lorledex.zlib.R
import com.lorledex.zlib.data.PickerFieldType
import com.lorledex.zlib.ui.auth.registration.DialogClickDispatcher
import com.lorledex.zlib.ui.main.viewModel.MainViewModel
import injection.BaseComponent
import java.util.Calendar

/**
 * Picks one filter value for the filters dialog: a year from a list (YEAR_FROM / YEAR_TO), or
 * several languages or extensions, with a header counting the checked entries. The argument
 * PICKER_ARG names the field; the choice goes into the main view model's pending filter values.
 */
class ValuePickerDialogFragment(baseComponent: BaseComponent) : DialogFragment() {

    companion object {
        @JvmStatic
        fun onYearPicked(fragment: ValuePickerDialogFragment, position: Int) =
            fragment.onYearPicked(position)

        @JvmStatic
        fun onLanguageToggled(
            fragment: ValuePickerDialogFragment,
            binding: PickerDialogBinding,
            position: Int,
            checked: Boolean
        ) = fragment.onToggled(fragment.languagesList, binding, position, checked)

        @JvmStatic
        fun onExtensionToggled(
            fragment: ValuePickerDialogFragment,
            binding: PickerDialogBinding,
            position: Int,
            checked: Boolean
        ) = fragment.onToggled(fragment.extensionsList, binding, position, checked)

        @JvmStatic
        fun commitLanguageSelection(fragment: ValuePickerDialogFragment, dialog: DialogInterface) {
            // Ticked names in list order; an empty selection sets an empty list rather than null.
            fragment.mainViewModel.languagesFilter.value = ArrayList(fragment.chosen(fragment.languagesList))
            dialog.dismiss()
        }

        @JvmStatic
        fun commitExtensionSelection(fragment: ValuePickerDialogFragment, dialog: DialogInterface) {
            fragment.mainViewModel.extensionsFilter.value = ArrayList(fragment.chosen(fragment.extensionsList))
            dialog.dismiss()
        }
    }

    private val component: LibraryViewModels =
        DaggerLibraryComponent.builder().setBaseComponent(baseComponent).build()

    /**
     * Activity-scoped, so the filter values set here are seen by other screens of the same
     * activity.
     */
    internal lateinit var mainViewModel: MainViewModel
    val extensionsList: MutableList<String> = ArrayList()
    val languagesList: MutableList<String> = ArrayList()
    private val years = ArrayList<String>()
    /**
     * Same length and order as the list shown, which chosen and onToggled rely on by index; not
     * set for the year pickers.
     */
    private lateinit var checked: BooleanArray
    private lateinit var fieldType: PickerFieldType

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        mainViewModel = ViewModelProvider(
            requireActivity().viewModelStore,
            component.appPreferences
        )[MainViewModel::class.java]
        // A missing argument becomes the text "null" and, like any other unknown name, makes
        // valueOf throw.
        fieldType = PickerFieldType.valueOf(requireArguments().getString("PICKER_ARG").toString())

        // Inflated without a parent, as it becomes the dialog's custom title.
        val header: View = layoutInflater.inflate(R.layout.picker_dialog_header, null)
        val binding = PickerDialogBinding.bind(header)
        val builder = AlertDialog.Builder(requireContext()).setCustomTitle(header)

        when (fieldType) {
            PickerFieldType.YEAR_FROM, PickerFieldType.YEAR_TO -> {
                binding.dialogTitle.setText(
                    if (fieldType == PickerFieldType.YEAR_FROM) R.string.filters_year_from else R.string.filters_year_to
                )
                binding.pickerCounter.visibility = View.GONE
                // Newest year first, back to 1800.
                for (year in Calendar.getInstance().get(Calendar.YEAR) downTo 1800) {
                    // Gives current year minus 1799 entries; position 0 is the current year, so
                    // onYearPicked maps a position straight back to its year.
                    years.add(year.toString())
                }
                builder.setAdapter(ValuePickerAdapter(requireContext(), years), ValuePickerClickListener(this, 1))
                builder.setNegativeButton(R.string.close_button, ValuePickerDismissListener(0))
            }
            PickerFieldType.LANGUAGE -> {
                binding.dialogTitle.setText(R.string.filters_language)
                // Languages and extensions come from the database through the main view model.
                languagesList.addAll(mainViewModel.languages.value?.values ?: emptyList())
                // Pre-ticks languages already in the filter; with no filter set every box starts
                // clear.
                checked = BooleanArray(languagesList.size) {
                    mainViewModel.languagesFilter.value?.contains(languagesList[it]) == true
                }
                updateCounter(binding)
                builder.setMultiChoiceItems(languagesList.toTypedArray(), checked, ValuePickerChoiceListener(this, binding))
                builder.setPositiveButton(R.string.filters_apply, DialogClickDispatcher(1, this))
                builder.setNegativeButton(R.string.close_button, PickerDialogClickListener(0))
            }
            PickerFieldType.EXTENSION -> {
                binding.dialogTitle.setText(R.string.filters_extension)
                // checked is sized after this call, so it matches whatever the listener put into
                // extensionsList; with no extensions loaded the list and checked are both empty.
                mainViewModel.extensions.value?.let { ValuePickerListListener(this).invoke(it) }
                checked = BooleanArray(extensionsList.size) {
                    mainViewModel.extensionsFilter.value?.contains(extensionsList[it]) == true
                }
                updateCounter(binding)
                builder.setMultiChoiceItems(extensionsList.toTypedArray(), checked, ValuePickerMultiChoiceListener(this, binding))
                builder.setPositiveButton(R.string.filters_apply, ValuePickerClickListener(this, 0))
                builder.setNegativeButton(R.string.close_button, PickerDialogClickListener(0))
            }
        }
        val dialog = builder.create()
        dialog.setOnShowListener(DialogWidthListener(dialog, 0))
        return dialog
    }

    private fun onYearPicked(position: Int) {
        // An out-of-range position gives a null year, which sets that filter to null.
        val year = years.getOrNull(position)?.toInt()
        if (fieldType == PickerFieldType.YEAR_FROM) {
            mainViewModel.yearFromFilter.value = year
        } else {
            mainViewModel.yearToFilter.value = year
        }
        dismiss()
    }

    private fun onToggled(items: List<String>, binding: PickerDialogBinding, position: Int, isChecked: Boolean) {
        // Positions outside the list are ignored, but the counter is still redrawn.
        if (position in items.indices) checked[position] = isChecked
        updateCounter(binding)
    }

    /**
     * Keeps names whose index is ticked; for example with three languages and checked true, false,
     * true, the first and third are returned.
     */
    private fun chosen(items: List<String>) = items.filterIndexed { index, _ -> checked[index] }

    private fun updateCounter(binding: PickerDialogBinding) {
        // Counts true entries, so the header matches the ticked rows, for example 2 for true,
        // false, true.
        binding.pickerCounter.text = getString(R.string.picker_counter, checked.count { it })
    }
}
