/*
 * Gives typed access to the eighteen child views of one ConstraintLayout-rooted screen: four text
 * input layouts, each with its own edit text, four tooltip labels, a switch, an apply button, a
 * clear label and the app bar with its toolbar and title. bind resolves every view by id in a
 * fixed order and hands them to the private constructor, so a returned binding never holds a null
 * field. A missing view stops the lookups and raises an exception naming its id. The appBarLayout,
 * toolbar_title and topAppBar ids are also resolved by EmptyStateBinding; each bind searches only
 * under the root it is given, so the same id constant picks the view from whichever layout is
 * bound.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorledex.zlib.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances are fixed holders: every field is final and set exactly once by the constructor.
 */
public final class FilterBinding {
  private final ConstraintLayout rootView;

  public final TextView ExtensionPickerTooltip;

  public final AppBarLayout appBarLayout;

  public final MaterialButton applyFiltersButton;

  public final TextView clearFilters;

  /**
   * The input layout and the edit text inside it are looked up as two separate required views, so
   * either one missing fails the whole bind.
   */
  public final TextInputLayout extensionPickerField;

  public final TextInputEditText extensionPickerFieldEdittext;

  public final TextInputLayout languagePickerField;

  public final TextInputEditText languagePickerFieldEdittext;

  public final TextView languagePickerTooltip;

  public final SwitchMaterial matchingSwitch;

  public final TextView toolbarTitle;

  public final MaterialToolbar topAppBar;

  public final TextView yearPickerTooltip;

  public final TextInputLayout yearfromPickerField;

  public final TextInputEditText yearfromPickerFieldEdittext;

  public final TextInputLayout yeartoPickerField;

  public final TextInputEditText yeartoPickerFieldEdittext;

  public final TextView yeartoPickerTooltip;

  /**
   * Arguments arrive in the same order bind looks them up and are stored unchanged; since many
   * parameters share a type, such as the TextView and TextInputEditText ones, a swapped pair in
   * the call would still compile and wire the wrong view to a field.
   */
  private FilterBinding(ConstraintLayout rootView,
      TextView ExtensionPickerTooltip, AppBarLayout appBarLayout,
      MaterialButton applyFiltersButton, TextView clearFilters,
      TextInputLayout extensionPickerField,
      TextInputEditText extensionPickerFieldEdittext,
      TextInputLayout languagePickerField,
      TextInputEditText languagePickerFieldEdittext,
      TextView languagePickerTooltip, SwitchMaterial matchingSwitch,
      TextView toolbarTitle, MaterialToolbar topAppBar,
      TextView yearPickerTooltip, TextInputLayout yearfromPickerField,
      TextInputEditText yearfromPickerFieldEdittext,
      TextInputLayout yeartoPickerField,
      TextInputEditText yeartoPickerFieldEdittext,
      TextView yeartoPickerTooltip) {
    this.rootView = rootView;
    this.ExtensionPickerTooltip = ExtensionPickerTooltip;
    this.appBarLayout = appBarLayout;
    this.applyFiltersButton = applyFiltersButton;
    this.clearFilters = clearFilters;
    this.extensionPickerField = extensionPickerField;
    this.extensionPickerFieldEdittext = extensionPickerFieldEdittext;
    this.languagePickerField = languagePickerField;
    this.languagePickerFieldEdittext = languagePickerFieldEdittext;
    this.languagePickerTooltip = languagePickerTooltip;
    this.matchingSwitch = matchingSwitch;
    this.toolbarTitle = toolbarTitle;
    this.topAppBar = topAppBar;
    this.yearPickerTooltip = yearPickerTooltip;
    this.yearfromPickerField = yearfromPickerField;
    this.yearfromPickerFieldEdittext = yearfromPickerFieldEdittext;
    this.yeartoPickerField = yeartoPickerField;
    this.yeartoPickerFieldEdittext = yeartoPickerFieldEdittext;
    this.yeartoPickerTooltip = yeartoPickerTooltip;
  }

  /**
   * Eighteen lookups run one after another, each setting id first, so after a break id names the
   * view that was null. With the apply button absent, for instance, the first two lookups succeed,
   * id becomes R.id.applyFiltersButton, the third returns null and nothing further is searched, so
   * the exception reports applyFiltersButton even if later views are missing too.
   */
  public static FilterBinding bind(View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.Extension_picker_tooltip;
      TextView ExtensionPickerTooltip = ViewBindings.findChildViewById(rootView, id);
      if (ExtensionPickerTooltip == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.applyFiltersButton;
      MaterialButton applyFiltersButton = ViewBindings.findChildViewById(rootView, id);
      if (applyFiltersButton == null) {
        break missingId;
      }

      id = R.id.clear_filters;
      TextView clearFilters = ViewBindings.findChildViewById(rootView, id);
      if (clearFilters == null) {
        break missingId;
      }

      id = R.id.extension_picker_field;
      TextInputLayout extensionPickerField = ViewBindings.findChildViewById(rootView, id);
      if (extensionPickerField == null) {
        break missingId;
      }

      // The edit text is resolved from the bind root, not from the extension_picker_field layout
      // found just before, so it only has to be somewhere under rootView.
      id = R.id.extension_picker_field_edittext;
      TextInputEditText extensionPickerFieldEdittext = ViewBindings.findChildViewById(rootView, id);
      if (extensionPickerFieldEdittext == null) {
        break missingId;
      }

      id = R.id.language_picker_field;
      TextInputLayout languagePickerField = ViewBindings.findChildViewById(rootView, id);
      if (languagePickerField == null) {
        break missingId;
      }

      id = R.id.language_picker_field_edittext;
      TextInputEditText languagePickerFieldEdittext = ViewBindings.findChildViewById(rootView, id);
      if (languagePickerFieldEdittext == null) {
        break missingId;
      }

      id = R.id.language_picker_tooltip;
      TextView languagePickerTooltip = ViewBindings.findChildViewById(rootView, id);
      if (languagePickerTooltip == null) {
        break missingId;
      }

      id = R.id.matching_switch;
      SwitchMaterial matchingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (matchingSwitch == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.year_picker_tooltip;
      TextView yearPickerTooltip = ViewBindings.findChildViewById(rootView, id);
      if (yearPickerTooltip == null) {
        break missingId;
      }

      // The year range uses two independent input layouts, each with its own edit text, and all
      // four views are required.
      id = R.id.yearfrom_picker_field;
      TextInputLayout yearfromPickerField = ViewBindings.findChildViewById(rootView, id);
      if (yearfromPickerField == null) {
        break missingId;
      }

      id = R.id.yearfrom_picker_field_edittext;
      TextInputEditText yearfromPickerFieldEdittext = ViewBindings.findChildViewById(rootView, id);
      if (yearfromPickerFieldEdittext == null) {
        break missingId;
      }

      id = R.id.yearto_picker_field;
      TextInputLayout yeartoPickerField = ViewBindings.findChildViewById(rootView, id);
      if (yeartoPickerField == null) {
        break missingId;
      }

      id = R.id.yearto_picker_field_edittext;
      TextInputEditText yeartoPickerFieldEdittext = ViewBindings.findChildViewById(rootView, id);
      if (yeartoPickerFieldEdittext == null) {
        break missingId;
      }

      id = R.id.yearto_picker_tooltip;
      TextView yeartoPickerTooltip = ViewBindings.findChildViewById(rootView, id);
      if (yeartoPickerTooltip == null) {
        break missingId;
      }

      // All eighteen views were found; the root cast is the last check, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view exception.
      return new FilterBinding((ConstraintLayout) rootView, ExtensionPickerTooltip, appBarLayout,
          applyFiltersButton, clearFilters, extensionPickerField, extensionPickerFieldEdittext,
          languagePickerField, languagePickerFieldEdittext, languagePickerTooltip, matchingSwitch,
          toolbarTitle, topAppBar, yearPickerTooltip, yearfromPickerField,
          yearfromPickerFieldEdittext, yeartoPickerField, yeartoPickerFieldEdittext,
          yeartoPickerTooltip);
    }
    // Reached only through a break; the resource name, such as package:id/year_picker_tooltip, is
    // appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
