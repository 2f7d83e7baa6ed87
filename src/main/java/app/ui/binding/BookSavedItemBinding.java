/*
 * Inflates the saved-book list row and looks up each of its named child views once, giving callers
 * typed references to them. The static inflate builds the view tree and resolves nineteen child
 * IDs in a fixed order. If all are found, it passes every reference to the private constructor.
 * The first ID that is not found stops the lookups and ends in a NullPointerException naming that
 * ID, so a returned binding never has a null field. Fields are final after construction, and
 * getRoot hands the inflated row back to the caller.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lorledex.zlib.R;

import androidx.viewbinding.ViewBindings;

public final class BookSavedItemBinding {
    /**
     * Top-level view of the inflated row; the constructor receives the same object a second time
     * as itemMainContraint.
     */
    private final ConstraintLayout rootView;

    public final TextView authorTitle;

    public final ImageView bookImage;

    public final ImageView bookRootImage;

    public final TextView bookTitleText;

    public final ImageView deleteIcon;

    public final ImageView delimiterLangFile;

    public final ImageView delimiterYearLang;

    public final ConstraintLayout downloadedConstraint;

    public final TextView downloadedDate;

    public final ImageView fileIcon;

    public final ConstraintLayout fileInfoConstraint;

    public final TextView fileText;

    /**
     * Not looked up by ID: inflate casts the layout's root itself to ConstraintLayout, so this
     * field and getRoot refer to one object.
     */
    public final ConstraintLayout itemMainContraint;

    public final ImageView languageIcon;

    public final TextView languageText;

    public final TextView placeholderAuthor;

    public final TextView placeholderTitle;

    public final TextView publisherTitle;

    public final ImageView undeleteIcon;

    public final TextView yearText;

    /**
     * Private, so instances come only from inflate, which has already checked every argument for
     * null; the constructor stores references and checks nothing itself.
     */
    private BookSavedItemBinding(ConstraintLayout rootView, TextView authorTitle,
            ImageView bookImage, ImageView bookRootImage,
            TextView bookTitleText, ImageView deleteIcon,
            ImageView delimiterLangFile, ImageView delimiterYearLang,
            ConstraintLayout downloadedConstraint, TextView downloadedDate,
            ImageView fileIcon, ConstraintLayout fileInfoConstraint,
            TextView fileText, ConstraintLayout itemMainContraint,
            ImageView languageIcon, TextView languageText,
            TextView placeholderAuthor, TextView placeholderTitle,
            TextView publisherTitle, ImageView undeleteIcon,
            TextView yearText) {
        this.rootView = rootView;
        this.authorTitle = authorTitle;
        this.bookImage = bookImage;
        this.bookRootImage = bookRootImage;
        this.bookTitleText = bookTitleText;
        this.deleteIcon = deleteIcon;
        this.delimiterLangFile = delimiterLangFile;
        this.delimiterYearLang = delimiterYearLang;
        this.downloadedConstraint = downloadedConstraint;
        this.downloadedDate = downloadedDate;
        this.fileIcon = fileIcon;
        this.fileInfoConstraint = fileInfoConstraint;
        this.fileText = fileText;
        this.itemMainContraint = itemMainContraint;
        this.languageIcon = languageIcon;
        this.languageText = languageText;
        this.placeholderAuthor = placeholderAuthor;
        this.placeholderTitle = placeholderTitle;
        this.publisherTitle = publisherTitle;
        this.undeleteIcon = undeleteIcon;
        this.yearText = yearText;
    }

    /**
     * Returns the view that inflate created; it was not attached to any parent, so the caller
     * decides where it is added.
     */
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The RecyclerView is passed as parent with attachToRoot false, so the root gets layout params
     * generated by that parent while adding the view is left to the caller.
     */
    public static BookSavedItemBinding inflate(LayoutInflater inflater,
            RecyclerView parent) {
        View root = inflater.inflate(R.layout.list_books_shortinfo_saved, parent, false);
        // Holds the ID being resolved; each step assigns it before its lookup, so after a break it
        // names exactly the missing view, e.g. if delete_icon is absent, id still equals
        // R.id.delete_icon when the throw runs.
        int id;
        // Labeled block used as a single exit: any failed lookup breaks here, skipping the
        // constructor call and falling through to the exception, while the success path returns
        // from inside.
        missingId: {
            id = R.id.author_title;
            // Each lookup searches below root for the ID; if a view with that ID exists but has
            // another type, the cast throws ClassCastException rather than reporting it missing.
            TextView authorTitle = (TextView) ViewBindings.findChildViewById(root, id);
            if (authorTitle == null) {
                break missingId;
            }

            id = R.id.book_image;
            ImageView bookImage = (ImageView) ViewBindings.findChildViewById(root, id);
            if (bookImage == null) {
                break missingId;
            }

            id = R.id.book_root_image;
            ImageView bookRootImage = (ImageView) ViewBindings.findChildViewById(root, id);
            if (bookRootImage == null) {
                break missingId;
            }

            id = R.id.book_title_text;
            TextView bookTitleText = (TextView) ViewBindings.findChildViewById(root, id);
            if (bookTitleText == null) {
                break missingId;
            }

            id = R.id.delete_icon;
            ImageView deleteIcon = (ImageView) ViewBindings.findChildViewById(root, id);
            if (deleteIcon == null) {
                break missingId;
            }

            id = R.id.delimiter_lang_file;
            ImageView delimiterLangFile = (ImageView) ViewBindings.findChildViewById(root, id);
            if (delimiterLangFile == null) {
                break missingId;
            }

            id = R.id.delimiter_year_lang;
            ImageView delimiterYearLang = (ImageView) ViewBindings.findChildViewById(root, id);
            if (delimiterYearLang == null) {
                break missingId;
            }

            id = R.id.downloaded_constraint;
            ConstraintLayout downloadedConstraint = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (downloadedConstraint == null) {
                break missingId;
            }

            id = R.id.downloaded_date;
            TextView downloadedDate = (TextView) ViewBindings.findChildViewById(root, id);
            if (downloadedDate == null) {
                break missingId;
            }

            id = R.id.file_icon;
            ImageView fileIcon = (ImageView) ViewBindings.findChildViewById(root, id);
            if (fileIcon == null) {
                break missingId;
            }

            id = R.id.file_info_constraint;
            ConstraintLayout fileInfoConstraint = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (fileInfoConstraint == null) {
                break missingId;
            }

            id = R.id.file_text;
            TextView fileText = (TextView) ViewBindings.findChildViewById(root, id);
            if (fileText == null) {
                break missingId;
            }

            // The root is taken directly instead of searched for, so this step needs no null check
            // or id update; a root that is not a ConstraintLayout fails here with
            // ClassCastException.
            ConstraintLayout itemMainContraint = (ConstraintLayout) root;

            id = R.id.language_icon;
            ImageView languageIcon = (ImageView) ViewBindings.findChildViewById(root, id);
            if (languageIcon == null) {
                break missingId;
            }

            id = R.id.language_text;
            TextView languageText = (TextView) ViewBindings.findChildViewById(root, id);
            if (languageText == null) {
                break missingId;
            }

            id = R.id.placeholder_author;
            TextView placeholderAuthor = (TextView) ViewBindings.findChildViewById(root, id);
            if (placeholderAuthor == null) {
                break missingId;
            }

            id = R.id.placeholder_title;
            TextView placeholderTitle = (TextView) ViewBindings.findChildViewById(root, id);
            if (placeholderTitle == null) {
                break missingId;
            }

            id = R.id.publisher_title;
            TextView publisherTitle = (TextView) ViewBindings.findChildViewById(root, id);
            if (publisherTitle == null) {
                break missingId;
            }

            id = R.id.undelete_icon;
            ImageView undeleteIcon = (ImageView) ViewBindings.findChildViewById(root, id);
            if (undeleteIcon == null) {
                break missingId;
            }

            id = R.id.year_text;
            TextView yearText = (TextView) ViewBindings.findChildViewById(root, id);
            if (yearText == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups succeeded; root is passed twice, as rootView
            // and as itemMainContraint.
            return new BookSavedItemBinding((ConstraintLayout) root, authorTitle, bookImage,
                    bookRootImage, bookTitleText, deleteIcon, delimiterLangFile, delimiterYearLang,
                    downloadedConstraint, downloadedDate, fileIcon, fileInfoConstraint, fileText,
                    itemMainContraint, languageIcon, languageText, placeholderAuthor, placeholderTitle,
                    publisherTitle, undeleteIcon, yearText);
        }
        // Converts the numeric ID left in id into its package-qualified resource name, so the
        // message identifies which required view the layout lacks.
        String missingId = root.getResources().getResourceName(id);
        // Nothing catches this, so a missing view propagates out of inflate and the caller gets no
        // binding at all.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
