/*
 * Binds an already inflated sort dialog layout, exposing its title, a radio group, seven radio
 * buttons for the sort orders and eight divider views. bind resolves seventeen ids in a fixed
 * order and throws a NullPointerException naming the first one absent, so a returned binding has
 * every field set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorledex.zlib.R;
import androidx.viewbinding.ViewBindings;

public final class SortDialogBinding2 {
  private final ConstraintLayout rootView;

  /**
   * Divider fields are typed as plain View and their lookups are not cast, so any view class may
   * carry these ids in the layout.
   */
  public final View delimiterDateAsc;

  public final View delimiterDateDesc;

  public final View delimiterSizeAsc;

  public final View delimiterSizeDesc;

  public final View delimiterTitleAz;

  public final View delimiterTitleZa;

  public final View delimiterYear;

  public final TextView dialogTitle;

  public final RadioButton radioDateSavedAsc;

  public final RadioButton radioDateSavedDesc;

  public final RadioButton radioFileSizeAsc;

  public final RadioButton radioFileSizeDesc;

  /**
   * Bound separately from the buttons. Each id is searched across all descendants of the root, so
   * the binding does not require the buttons to sit inside this group.
   */
  public final RadioGroup radioGroup;

  public final RadioButton radioTitleAz;

  public final RadioButton radioTitleZa;

  public final RadioButton radioYear;

  public final View topDelimiter;

  /**
   * The first seven View parameters sit together and topDelimiter comes last. The seven
   * RadioButton parameters are split four and three around radioGroup. Swapping any two of the
   * same type compiles unnoticed, so the call in bind must follow this order.
   */
  private SortDialogBinding2(ConstraintLayout rootView, View delimiterDateAsc,
      View delimiterDateDesc, View delimiterSizeAsc,
      View delimiterSizeDesc, View delimiterTitleAz,
      View delimiterTitleZa, View delimiterYear, TextView dialogTitle,
      RadioButton radioDateSavedAsc, RadioButton radioDateSavedDesc,
      RadioButton radioFileSizeAsc, RadioButton radioFileSizeDesc,
      RadioGroup radioGroup, RadioButton radioTitleAz,
      RadioButton radioTitleZa, RadioButton radioYear,
      View topDelimiter) {
    this.rootView = rootView;
    this.delimiterDateAsc = delimiterDateAsc;
    this.delimiterDateDesc = delimiterDateDesc;
    this.delimiterSizeAsc = delimiterSizeAsc;
    this.delimiterSizeDesc = delimiterSizeDesc;
    this.delimiterTitleAz = delimiterTitleAz;
    this.delimiterTitleZa = delimiterTitleZa;
    this.delimiterYear = delimiterYear;
    this.dialogTitle = dialogTitle;
    this.radioDateSavedAsc = radioDateSavedAsc;
    this.radioDateSavedDesc = radioDateSavedDesc;
    this.radioFileSizeAsc = radioFileSizeAsc;
    this.radioFileSizeDesc = radioFileSizeDesc;
    this.radioGroup = radioGroup;
    this.radioTitleAz = radioTitleAz;
    this.radioTitleZa = radioTitleZa;
    this.radioYear = radioYear;
    this.topDelimiter = topDelimiter;
  }

  /**
   * rootView must be the dialog layout's root ConstraintLayout. The cast happens only at the
   * return, so a missing child is reported before any ClassCastException.
   */
  public static SortDialogBinding2 bind(View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // There are seventeen sequential checks. For example, a layout lacking both radio_year and
    // top_delimiter reports only radio_year, since it is looked up first.
    missingId: {
      id = R.id.delimiter_date_asc;
      // No cast is applied to divider lookups, so they cannot fail with ClassCastException. Only
      // an absent id stops binding here.
      View delimiterDateAsc = ViewBindings.findChildViewById(rootView, id);
      if (delimiterDateAsc == null) {
        break missingId;
      }

      id = R.id.delimiter_date_desc;
      View delimiterDateDesc = ViewBindings.findChildViewById(rootView, id);
      if (delimiterDateDesc == null) {
        break missingId;
      }

      id = R.id.delimiter_size_asc;
      View delimiterSizeAsc = ViewBindings.findChildViewById(rootView, id);
      if (delimiterSizeAsc == null) {
        break missingId;
      }

      id = R.id.delimiter_size_desc;
      View delimiterSizeDesc = ViewBindings.findChildViewById(rootView, id);
      if (delimiterSizeDesc == null) {
        break missingId;
      }

      id = R.id.delimiter_title_az;
      View delimiterTitleAz = ViewBindings.findChildViewById(rootView, id);
      if (delimiterTitleAz == null) {
        break missingId;
      }

      id = R.id.delimiter_title_za;
      View delimiterTitleZa = ViewBindings.findChildViewById(rootView, id);
      if (delimiterTitleZa == null) {
        break missingId;
      }

      id = R.id.delimiter_year;
      View delimiterYear = ViewBindings.findChildViewById(rootView, id);
      if (delimiterYear == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.radio_date_saved_asc;
      // Button lookups are cast to RadioButton. A view of another class carrying this id throws
      // ClassCastException instead of the missing-view exception.
      RadioButton radioDateSavedAsc = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioDateSavedAsc == null) {
        break missingId;
      }

      id = R.id.radio_date_saved_desc;
      RadioButton radioDateSavedDesc = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioDateSavedDesc == null) {
        break missingId;
      }

      id = R.id.radio_file_size_asc;
      RadioButton radioFileSizeAsc = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioFileSizeAsc == null) {
        break missingId;
      }

      id = R.id.radio_file_size_desc;
      RadioButton radioFileSizeDesc = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioFileSizeDesc == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_title_az;
      RadioButton radioTitleAz = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioTitleAz == null) {
        break missingId;
      }

      id = R.id.radio_title_za;
      RadioButton radioTitleZa = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioTitleZa == null) {
        break missingId;
      }

      id = R.id.radio_year;
      RadioButton radioYear = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioYear == null) {
        break missingId;
      }

      id = R.id.top_delimiter;
      View topDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (topDelimiter == null) {
        break missingId;
      }

      // Reaching this point means all seventeen lookups returned non-null views.
      return new SortDialogBinding2((ConstraintLayout) rootView, delimiterDateAsc, delimiterDateDesc,
          delimiterSizeAsc, delimiterSizeDesc, delimiterTitleAz, delimiterTitleZa, delimiterYear,
          dialogTitle, radioDateSavedAsc, radioDateSavedDesc, radioFileSizeAsc, radioFileSizeDesc,
          radioGroup, radioTitleAz, radioTitleZa, radioYear, topDelimiter);
    }
    // The name has the package:type/entry form, for instance package:id/radio_group when the group
    // is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
