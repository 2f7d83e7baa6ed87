/*
 * Binds an already inflated detail panel that shows label and value pairs for a single item:
 * edition, file, ISBN-10, ISBN-13, language, pages, publisher, series and year. A layout barrier
 * sits alongside these pairs. bind walks nineteen child IDs in alphabetical order, and any null
 * result jumps to a single throw that names that ID. All views go to the private constructor only
 * after every one is present, and getRootView returns the root cast to ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorledex.zlib.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentAboutSingleItemBinding {

    /**
     * Root of the bound tree. bind casts the incoming view to this type, so the panel's root must
     * be a ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    /**
     * View default ID: {@value com.lorledex.zlib.R.id#barrier_start}
     */
    public final Barrier barrierStart;

    /**
     * View default ID: {@value com.lorledex.zlib.R.id#edition_title}
     */
    public final TextView editionTitle;

    /**
     * View default ID: {@value com.lorledex.zlib.R.id#edition_value}
     */
    public final TextView editionValue;

    /**
     * View default ID: {@value com.lorledex.zlib.R.id#file_title}
     */
    public final TextView fileTitle;

    /**
     * View default ID: {@value com.lorledex.zlib.R.id#file_value}
     */
    public final TextView fileValue;

    /**
     * View default ID: {@value com.lorledex.zlib.R.id#isbn10_title}
     */
    public final TextView isbn10Title;

    /**
     * View default ID: {@value com.lorledex.zlib.R.id#isbn10_value}
     */
    public final TextView isbn10Value;

    /**
     * View default ID: {@value com.lorledex.zlib.R.id#isbn13_title}
     */
    public final TextView isbn13Title;

    /**
     * View default ID: {@value com.lorledex.zlib.R.id#isbn13_value}
     */
    public final TextView isbn13Value;

    /**
     * View default ID: {@value com.lorledex.zlib.R.id#language_title}
     */
    public final TextView languageTitle;

    /**
     * View default ID: {@value com.lorledex.zlib.R.id#language_value}
     */
    public final TextView languageValue;

    /**
     * View default ID: {@value com.lorledex.zlib.R.id#pages_title}
     */
    public final TextView pagesTitle;

    /**
     * View default ID: {@value com.lorledex.zlib.R.id#pages_value}
     */
    public final TextView pagesValue;

    /**
     * View default ID: {@value com.lorledex.zlib.R.id#publisher_title}
     */
    public final TextView publisherTitle;

    /**
     * View default ID: {@value com.lorledex.zlib.R.id#publisher_value}
     */
    public final TextView publisherValue;

    /**
     * View default ID: {@value com.lorledex.zlib.R.id#series_title}
     */
    public final TextView seriesTitle;

    /**
     * View default ID: {@value com.lorledex.zlib.R.id#series_value}
     */
    public final TextView seriesValue;

    /**
     * View default ID: {@value com.lorledex.zlib.R.id#year_title}
     */
    public final TextView yearTitle;

    /**
     * View default ID: {@value com.lorledex.zlib.R.id#year_value}
     */
    public final TextView yearValue;

    /**
     * Takes the root plus nineteen children in the same order bind resolves them. When called from
     * bind, every argument is non-null.
     */
    private FragmentAboutSingleItemBinding(ConstraintLayout rootView, Barrier barrierStart,
            TextView editionTitle, TextView editionValue, TextView fileTitle, TextView fileValue,
            TextView isbn10Title, TextView isbn10Value, TextView isbn13Title, TextView isbn13Value,
            TextView languageTitle, TextView languageValue, TextView pagesTitle, TextView pagesValue,
            TextView publisherTitle, TextView publisherValue, TextView seriesTitle,
            TextView seriesValue, TextView yearTitle, TextView yearValue) {
        this.rootView = rootView;
        this.barrierStart = barrierStart;
        this.editionTitle = editionTitle;
        this.editionValue = editionValue;
        this.fileTitle = fileTitle;
        this.fileValue = fileValue;
        this.isbn10Title = isbn10Title;
        this.isbn10Value = isbn10Value;
        this.isbn13Title = isbn13Title;
        this.isbn13Value = isbn13Value;
        this.languageTitle = languageTitle;
        this.languageValue = languageValue;
        this.pagesTitle = pagesTitle;
        this.pagesValue = pagesValue;
        this.publisherTitle = publisherTitle;
        this.publisherValue = publisherValue;
        this.seriesTitle = seriesTitle;
        this.seriesValue = seriesValue;
        this.yearTitle = yearTitle;
        this.yearValue = yearValue;
    }

    /**
     * Does not inflate. rootView must already hold each required ID among its descendants, or a
     * NullPointerException names the first missing one.
     */
    public static FragmentAboutSingleItemBinding bind(View rootView) {
        // Reassigned before every lookup, so on failure it still holds the ID that was not found.
        int id;
        // Labeled block used as a structured jump: any break skips the return and lands on the
        // throw.
        missingId: {
            // The Barrier has no visible content but is still required. A layout without it fails
            // binding at this first check.
            id = R.id.barrier_start;
            Barrier barrierStart = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (barrierStart == null) {
                break missingId;
            }

            id = R.id.edition_title;
            TextView editionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (editionTitle == null) {
                break missingId;
            }

            id = R.id.edition_value;
            TextView editionValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (editionValue == null) {
                break missingId;
            }

            id = R.id.file_title;
            TextView fileTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fileTitle == null) {
                break missingId;
            }

            id = R.id.file_value;
            TextView fileValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fileValue == null) {
                break missingId;
            }

            // ISBN-10 and ISBN-13 each have their own title and value views. Each view is required
            // on its own, so dropping any one of them from the layout makes bind throw at that
            // lookup.
            id = R.id.isbn10_title;
            TextView isbn10Title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (isbn10Title == null) {
                break missingId;
            }

            id = R.id.isbn10_value;
            TextView isbn10Value = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (isbn10Value == null) {
                break missingId;
            }

            id = R.id.isbn13_title;
            TextView isbn13Title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (isbn13Title == null) {
                break missingId;
            }

            id = R.id.isbn13_value;
            TextView isbn13Value = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (isbn13Value == null) {
                break missingId;
            }

            id = R.id.language_title;
            TextView languageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (languageTitle == null) {
                break missingId;
            }

            id = R.id.language_value;
            TextView languageValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (languageValue == null) {
                break missingId;
            }

            id = R.id.pages_title;
            TextView pagesTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (pagesTitle == null) {
                break missingId;
            }

            id = R.id.pages_value;
            TextView pagesValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (pagesValue == null) {
                break missingId;
            }

            id = R.id.publisher_title;
            TextView publisherTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (publisherTitle == null) {
                break missingId;
            }

            id = R.id.publisher_value;
            TextView publisherValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (publisherValue == null) {
                break missingId;
            }

            id = R.id.series_title;
            TextView seriesTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (seriesTitle == null) {
                break missingId;
            }

            id = R.id.series_value;
            TextView seriesValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (seriesValue == null) {
                break missingId;
            }

            id = R.id.year_title;
            TextView yearTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (yearTitle == null) {
                break missingId;
            }

            // The last lookup. If only year_value is missing, the first eighteen lookups succeed
            // and the message names year_value.
            id = R.id.year_value;
            TextView yearValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (yearValue == null) {
                break missingId;
            }

            // The root is cast only after all lookups succeed, so a wrong root type shows up as
            // ClassCastException rather than as the missing-ID error.
            return new FragmentAboutSingleItemBinding((ConstraintLayout) rootView, barrierStart,
                    editionTitle, editionValue, fileTitle, fileValue, isbn10Title, isbn10Value,
                    isbn13Title, isbn13Value, languageTitle, languageValue, pagesTitle, pagesValue,
                    publisherTitle, publisherValue, seriesTitle, seriesValue, yearTitle, yearValue);
        }
        // Appends the full resource name of the failing ID to a fixed prefix.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Returns the same root reference that was passed to bind.
     */
    public final ConstraintLayout getRootView() {
        return rootView;
    }
}
