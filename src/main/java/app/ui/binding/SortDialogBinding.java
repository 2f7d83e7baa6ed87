/*
 * Binds a ConstraintLayout-rooted layout holding nineteen views: nine plain View delimiters, eight
 * RadioButtons, a RadioGroup and a title TextView. The static bind method is the only way to
 * obtain an instance. It searches for each id under the root one after another, in alphabetical
 * order of the id names. The first id that returns null ends the search, and its resource name
 * goes into a NullPointerException. Success returns a binding whose nineteen public fields and
 * root are all set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorledex.zlib.R;
import androidx.viewbinding.ViewBindings;

public final class SortDialogBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each delimiter field, together with topDelimiter, is a plain View that bind stores without
     * any cast. Any widget type placed under those ids satisfies bind.
     */
    @NonNull
    public final View delimiterBottom;

    @NonNull
    public final View delimiterDateAsc;

    @NonNull
    public final View delimiterDateDesc;

    @NonNull
    public final View delimiterSizeAsc;

    @NonNull
    public final View delimiterSizeDesc;

    @NonNull
    public final View delimiterTitleAz;

    @NonNull
    public final View delimiterTitleZa;

    @NonNull
    public final View delimiterYear;

    @NonNull
    public final TextView dialogTitle;

    /**
     * The eight RadioButton fields are found by searching from the root, not from radioGroup. bind
     * therefore never checks that a button actually sits inside that group.
     */
    @NonNull
    public final RadioButton radioBestMatch;

    @NonNull
    public final RadioButton radioFileSizeAsc;

    @NonNull
    public final RadioButton radioFileSizeDesc;

    /**
     * This is looked up separately under its own id, at position thirteen of the nineteen
     * searches.
     */
    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton radioMostPopular;

    @NonNull
    public final RadioButton radioRecentlyAdded;

    @NonNull
    public final RadioButton radioTitleAz;

    @NonNull
    public final RadioButton radioTitleZa;

    @NonNull
    public final RadioButton radioYear;

    @NonNull
    public final View topDelimiter;

    private SortDialogBinding(@NonNull ConstraintLayout rootView, @NonNull View delimiterBottom,
            @NonNull View delimiterDateAsc, @NonNull View delimiterDateDesc,
            @NonNull View delimiterSizeAsc, @NonNull View delimiterSizeDesc,
            @NonNull View delimiterTitleAz, @NonNull View delimiterTitleZa,
            @NonNull View delimiterYear, @NonNull TextView dialogTitle,
            @NonNull RadioButton radioBestMatch, @NonNull RadioButton radioFileSizeAsc,
            @NonNull RadioButton radioFileSizeDesc, @NonNull RadioGroup radioGroup,
            @NonNull RadioButton radioMostPopular, @NonNull RadioButton radioRecentlyAdded,
            @NonNull RadioButton radioTitleAz, @NonNull RadioButton radioTitleZa,
            @NonNull RadioButton radioYear, @NonNull View topDelimiter) {
        this.rootView = rootView;
        this.delimiterBottom = delimiterBottom;
        this.delimiterDateAsc = delimiterDateAsc;
        this.delimiterDateDesc = delimiterDateDesc;
        this.delimiterSizeAsc = delimiterSizeAsc;
        this.delimiterSizeDesc = delimiterSizeDesc;
        this.delimiterTitleAz = delimiterTitleAz;
        this.delimiterTitleZa = delimiterTitleZa;
        this.delimiterYear = delimiterYear;
        this.dialogTitle = dialogTitle;
        this.radioBestMatch = radioBestMatch;
        this.radioFileSizeAsc = radioFileSizeAsc;
        this.radioFileSizeDesc = radioFileSizeDesc;
        this.radioGroup = radioGroup;
        this.radioMostPopular = radioMostPopular;
        this.radioRecentlyAdded = radioRecentlyAdded;
        this.radioTitleAz = radioTitleAz;
        this.radioTitleZa = radioTitleZa;
        this.radioYear = radioYear;
        this.topDelimiter = topDelimiter;
    }

    @NonNull
    public static SortDialogBinding bind(@NonNull View rootView) {
        // Holds the id of the current search. After a break, it is the one that came back null.
        int id;
        missingId: {
            id = R.id.delimiter_bottom;
            View delimiterBottom = ViewBindings.findChildViewById(rootView, id);
            // The order of these checks decides what gets reported. If both radio_group and
            // radio_year were absent, the exception would name radio_group, because it is checked
            // at position thirteen and radio_year at eighteen.
            if (delimiterBottom == null) {
                break missingId;
            }

            id = R.id.delimiter_date_asc;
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
            // This is the first cast in the method. A view under dialog_title that is not a
            // TextView throws ClassCastException here, after the eight delimiter lookups have
            // already succeeded.
            TextView dialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dialogTitle == null) {
                break missingId;
            }

            id = R.id.radio_best_match;
            RadioButton radioBestMatch = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (radioBestMatch == null) {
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
            // The cast applies only to the group itself. The buttons around it are each cast on
            // their own lookup.
            RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.radio_most_popular;
            RadioButton radioMostPopular = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (radioMostPopular == null) {
                break missingId;
            }

            id = R.id.radio_recently_added;
            RadioButton radioRecentlyAdded = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (radioRecentlyAdded == null) {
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
            // This is the nineteenth and last lookup, so a layout lacking only top_delimiter gets
            // through every earlier check before failing here.
            View topDelimiter = ViewBindings.findChildViewById(rootView, id);
            if (topDelimiter == null) {
                break missingId;
            }

            // The root is cast only at this point and is not stored in any other public field. A
            // root that is not a ConstraintLayout therefore fails with ClassCastException only
            // after all nineteen lookups succeed.
            return new SortDialogBinding((ConstraintLayout) rootView, delimiterBottom,
                    delimiterDateAsc, delimiterDateDesc, delimiterSizeAsc, delimiterSizeDesc,
                    delimiterTitleAz, delimiterTitleZa, delimiterYear, dialogTitle, radioBestMatch,
                    radioFileSizeAsc, radioFileSizeDesc, radioGroup, radioMostPopular,
                    radioRecentlyAdded, radioTitleAz, radioTitleZa, radioYear, topDelimiter);
        }
        // The numeric id is turned into its package:type/entry resource name. For example, a
        // missing radio_best_match appears by name rather than as an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
