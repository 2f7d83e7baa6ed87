/*
 * Binds a sort dialog layout: seven RadioButtons, a RadioGroup, seven delimiter views named after
 * the same sort orders, a title and a top delimiter. bind resolves these seventeen child ids in a
 * fixed order, each lookup nested inside the success of the previous one. Only then does it cast
 * the root to ConstraintLayout for the private constructor. When a lookup fails, the chain unwinds
 * and a NullPointerException names the id being fetched, so an instance never carries a null
 * reference. The class holds references only; checking a button or reading the selection is left
 * to callers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorledex.zlib.R;
import androidx.viewbinding.ViewBindings;

public final class SortDialog {

    /**
     * The delimiter fields are typed as plain View and fetched without a cast, so bind accepts any
     * view class under these ids and checks only that they are present.
     */
    public final View delimiterDateAsc;
    public final View delimiterDateDesc;
    public final View delimiterSizeAsc;
    public final View delimiterSizeDesc;
    public final View delimiterTitleAz;
    public final View delimiterTitleZa;
    public final View delimiterYear;
    public final TextView dialogTitle;
    /**
     * One RadioButton per sort choice named in its id. bind looks each up separately from
     * radioGroup, so every button must carry its own id wherever it sits.
     */
    public final RadioButton radioDateSavedAsc;
    public final RadioButton radioDateSavedDesc;
    public final RadioButton radioFileSizeAsc;
    public final RadioButton radioFileSizeDesc;
    /**
     * Lookups follow the id names in alphabetical order, which puts radio_group between
     * radio_file_size_desc and radio_title_az. The order only decides which id is reported when
     * several are missing.
     */
    public final RadioGroup radioGroup;

    public final RadioButton radioTitleAz;
    public final RadioButton radioTitleZa;
    public final RadioButton radioYear;
    public final View topDelimiter;
    /**
     * The root, cast to ConstraintLayout only after all children are found; it is private, while
     * every child is public.
     */
    private final ConstraintLayout rootView;

    /**
     * Private so that every instance comes from bind, with all seventeen references checked
     * non-null.
     */
    private SortDialog(
            ConstraintLayout rootView,
            View delimiterDateAsc,
            View delimiterDateDesc,
            View delimiterSizeAsc,
            View delimiterSizeDesc,
            View delimiterTitleAz,
            View delimiterTitleZa,
            View delimiterYear,
            TextView dialogTitle,
            RadioButton radioDateSavedAsc,
            RadioButton radioDateSavedDesc,
            RadioButton radioFileSizeAsc,
            RadioButton radioFileSizeDesc,
            RadioGroup radioGroup,
            RadioButton radioTitleAz,
            RadioButton radioTitleZa,
            RadioButton radioYear,
            View topDelimiter
    ) {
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

    public static SortDialog bind(View rootView) {
        // Starts at the first id in the chain so that a miss on delimiter_date_asc is reported;
        // each later step overwrites id before its own lookup.
        int id = R.id.delimiter_date_asc;
        // findChildViewById returns null when no view under the root has the id; that null is the
        // only condition the nested ifs test.
        View delimiterDateAsc = ViewBindings.findChildViewById(rootView, R.id.delimiter_date_asc);

        if (delimiterDateAsc != null) {
            id = R.id.delimiter_date_desc;
            View delimiterDateDesc = ViewBindings.findChildViewById(rootView, R.id.delimiter_date_desc);

            if (delimiterDateDesc != null) {
                id = R.id.delimiter_size_asc;
                View delimiterSizeAsc = ViewBindings.findChildViewById(rootView, R.id.delimiter_size_asc);

                if (delimiterSizeAsc != null) {
                    id = R.id.delimiter_size_desc;
                    View delimiterSizeDesc = ViewBindings.findChildViewById(rootView, R.id.delimiter_size_desc);

                    if (delimiterSizeDesc != null) {
                        id = R.id.delimiter_title_az;
                        View delimiterTitleAz = ViewBindings.findChildViewById(rootView, R.id.delimiter_title_az);

                        if (delimiterTitleAz != null) {
                            id = R.id.delimiter_title_za;
                            View delimiterTitleZa = ViewBindings.findChildViewById(rootView, R.id.delimiter_title_za);

                            if (delimiterTitleZa != null) {
                                id = R.id.delimiter_year;
                                View delimiterYear = ViewBindings.findChildViewById(rootView, R.id.delimiter_year);

                                if (delimiterYear != null) {
                                    id = R.id.dialog_title;
                                    TextView dialogTitle = ((TextView) (ViewBindings.findChildViewById(rootView, R.id.dialog_title)));

                                    if (dialogTitle != null) {
                                        id = R.id.radio_date_saved_asc;
                                        // The RadioButton casts can still fail with
                                        // ClassCastException if another view type carries the id.
                                        // That failure leaves bind directly, without reaching the
                                        // missing-view message.
                                        RadioButton radioDateSavedAsc = ((RadioButton) (ViewBindings.findChildViewById(rootView, R.id.radio_date_saved_asc)));

                                        if (radioDateSavedAsc != null) {
                                            id = R.id.radio_date_saved_desc;
                                            RadioButton radioDateSavedDesc = ((RadioButton) (ViewBindings.findChildViewById(rootView, R.id.radio_date_saved_desc)));

                                            if (radioDateSavedDesc != null) {
                                                id = R.id.radio_file_size_asc;
                                                RadioButton radioFileSizeAsc = ((RadioButton) (ViewBindings.findChildViewById(rootView, R.id.radio_file_size_asc)));

                                                if (radioFileSizeAsc != null) {
                                                    id = R.id.radio_file_size_desc;
                                                    RadioButton radioFileSizeDesc = ((RadioButton) (ViewBindings.findChildViewById(rootView, R.id.radio_file_size_desc)));

                                                    if (radioFileSizeDesc != null) {
                                                        id = R.id.radio_group;
                                                        RadioGroup radioGroup = ((RadioGroup) (ViewBindings.findChildViewById(rootView, R.id.radio_group)));

                                                        if (radioGroup != null) {
                                                            id = R.id.radio_title_az;
                                                            RadioButton radioTitleAz = ((RadioButton) (ViewBindings.findChildViewById(rootView, R.id.radio_title_az)));

                                                            if (radioTitleAz != null) {
                                                                id = R.id.radio_title_za;
                                                                RadioButton radioTitleZa = ((RadioButton) (ViewBindings.findChildViewById(rootView, R.id.radio_title_za)));

                                                                if (radioTitleZa != null) {
                                                                    id = R.id.radio_year;
                                                                    RadioButton radioYear = ((RadioButton) (ViewBindings.findChildViewById(rootView, R.id.radio_year)));

                                                                    if (radioYear != null) {
                                                                        id = R.id.top_delimiter;
                                                                        View topDelimiter = ViewBindings.findChildViewById(rootView, R.id.top_delimiter);

                                                                        if (topDelimiter != null) {
                                                                            // Worked case for the error path: if the sixteen
                                                                            // earlier views exist but top_delimiter does not, id
                                                                            // equals R.id.top_delimiter when the nesting
                                                                            // unwinds, and the message ends with that entry
                                                                            // name.
                                                                            return new SortDialog(((ConstraintLayout) (rootView)), delimiterDateAsc, delimiterDateDesc, delimiterSizeAsc, delimiterSizeDesc, delimiterTitleAz, delimiterTitleZa, delimiterYear, dialogTitle, radioDateSavedAsc, radioDateSavedDesc, radioFileSizeAsc, radioFileSizeDesc, radioGroup, radioTitleAz, radioTitleZa, radioYear, topDelimiter);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Converts the id of the failed lookup to its resource name so the message reads as a
        // name, not a number.
        String resourceName = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so callers either get a fully populated object or an
        // exception.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
