/*
 * Inflates the list_books_shortinfo layout as a row for a RecyclerView and binds seventeen
 * required child views, plus the root ConstraintLayout, into final fields. The constructor is
 * private, so inflate is the only way to build an instance. Lookups run in a fixed order and stop
 * at the first missing view. That view's resource name goes into a NullPointerException, so a
 * returned binding never holds a null field. Each field refers to a view inside the inflated row,
 * so one binding belongs to one row view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lorledex.zlib.R;

import androidx.viewbinding.ViewBindings;

public final class BookShortInfoBinding {
  /**
   * The inflated row root; getRoot returns this same object.
   */
  private final ConstraintLayout rootView;

  public final TextView authorTitle;

  public final ImageView bookImage;

  public final ImageView bookRootImage;

  public final TextView bookTitleText;

  public final ImageView bookmarkIcon;

  public final ImageView bookmarkIconActive;

  public final ImageView delimiterLangFile;

  public final ImageView delimiterYearLang;

  /**
   * Typed as LinearLayout; findChildViewById's result is cast on assignment, so a layout that
   * declares another view type for this ID throws ClassCastException in inflate.
   */
  public final LinearLayout exactConstraint;

  public final ImageView fileIcon;

  public final TextView fileText;

  public final ImageView languageIcon;

  public final TextView languageText;

  public final TextView placeholderAuthor;

  public final TextView placeholderTitle;

  public final TextView publisherTitle;

  public final TextView yearText;

  private BookShortInfoBinding(ConstraintLayout rootView, TextView authorTitle,
      ImageView bookImage, ImageView bookRootImage,
      TextView bookTitleText, ImageView bookmarkIcon,
      ImageView bookmarkIconActive, ImageView delimiterLangFile,
      ImageView delimiterYearLang, LinearLayout exactConstraint,
      ImageView fileIcon, TextView fileText, ImageView languageIcon,
      TextView languageText, TextView placeholderAuthor,
      TextView placeholderTitle, TextView publisherTitle,
      TextView yearText) {
    this.rootView = rootView;
    this.authorTitle = authorTitle;
    this.bookImage = bookImage;
    this.bookRootImage = bookRootImage;
    this.bookTitleText = bookTitleText;
    this.bookmarkIcon = bookmarkIcon;
    this.bookmarkIconActive = bookmarkIconActive;
    this.delimiterLangFile = delimiterLangFile;
    this.delimiterYearLang = delimiterYearLang;
    this.exactConstraint = exactConstraint;
    this.fileIcon = fileIcon;
    this.fileText = fileText;
    this.languageIcon = languageIcon;
    this.languageText = languageText;
    this.placeholderAuthor = placeholderAuthor;
    this.placeholderTitle = placeholderTitle;
    this.publisherTitle = publisherTitle;
    this.yearText = yearText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing the parent lets the row's layout params be built against the RecyclerView, while
   * attachToRoot false leaves adding the row to the RecyclerView itself.
   */
  public static BookShortInfoBinding inflate(LayoutInflater inflater,
      RecyclerView parent) {
    View root = inflater.inflate(R.layout.list_books_shortinfo, parent, false);
    // Tracks the ID being looked up, so the code after the block can report which view was absent.
    int id;
    // A break from any check skips the return and falls through to the exception; no partly filled
    // binding is created.
    missingId: {
      // The order of these checks decides which ID is reported when several views are missing:
      // only the first absent one in this sequence is named.
      id = R.id.author_title;
      TextView authorTitle = ViewBindings.findChildViewById(root, id);
      if (authorTitle == null) {
        break missingId;
      }

      id = R.id.book_image;
      ImageView bookImage = ViewBindings.findChildViewById(root, id);
      if (bookImage == null) {
        break missingId;
      }

      id = R.id.book_root_image;
      ImageView bookRootImage = ViewBindings.findChildViewById(root, id);
      if (bookRootImage == null) {
        break missingId;
      }

      id = R.id.book_title_text;
      TextView bookTitleText = ViewBindings.findChildViewById(root, id);
      if (bookTitleText == null) {
        break missingId;
      }

      id = R.id.bookmark_icon;
      ImageView bookmarkIcon = ViewBindings.findChildViewById(root, id);
      if (bookmarkIcon == null) {
        break missingId;
      }

      id = R.id.bookmark_icon_active;
      ImageView bookmarkIconActive = ViewBindings.findChildViewById(root, id);
      if (bookmarkIconActive == null) {
        break missingId;
      }

      id = R.id.delimiter_lang_file;
      ImageView delimiterLangFile = ViewBindings.findChildViewById(root, id);
      if (delimiterLangFile == null) {
        break missingId;
      }

      id = R.id.delimiter_year_lang;
      ImageView delimiterYearLang = ViewBindings.findChildViewById(root, id);
      if (delimiterYearLang == null) {
        break missingId;
      }

      id = R.id.exact_constraint;
      LinearLayout exactConstraint = ViewBindings.findChildViewById(root, id);
      if (exactConstraint == null) {
        break missingId;
      }

      id = R.id.file_icon;
      ImageView fileIcon = ViewBindings.findChildViewById(root, id);
      if (fileIcon == null) {
        break missingId;
      }

      id = R.id.file_text;
      TextView fileText = ViewBindings.findChildViewById(root, id);
      if (fileText == null) {
        break missingId;
      }

      id = R.id.language_icon;
      ImageView languageIcon = ViewBindings.findChildViewById(root, id);
      if (languageIcon == null) {
        break missingId;
      }

      id = R.id.language_text;
      TextView languageText = ViewBindings.findChildViewById(root, id);
      if (languageText == null) {
        break missingId;
      }

      id = R.id.placeholder_author;
      TextView placeholderAuthor = ViewBindings.findChildViewById(root, id);
      if (placeholderAuthor == null) {
        break missingId;
      }

      id = R.id.placeholder_title;
      TextView placeholderTitle = ViewBindings.findChildViewById(root, id);
      if (placeholderTitle == null) {
        break missingId;
      }

      id = R.id.publisher_title;
      TextView publisherTitle = ViewBindings.findChildViewById(root, id);
      if (publisherTitle == null) {
        break missingId;
      }

      id = R.id.year_text;
      TextView yearText = ViewBindings.findChildViewById(root, id);
      if (yearText == null) {
        break missingId;
      }

      // All seventeen views were found; the root is cast to ConstraintLayout here, so a root of a
      // different type throws ClassCastException.
      return new BookShortInfoBinding((ConstraintLayout) root, authorTitle, bookImage,
          bookRootImage, bookTitleText, bookmarkIcon, bookmarkIconActive, delimiterLangFile,
          delimiterYearLang, exactConstraint, fileIcon, fileText, languageIcon, languageText,
          placeholderAuthor, placeholderTitle, publisherTitle, yearText);
    }
    // Example: with only the year text missing, every earlier lookup succeeds, id keeps
    // R.id.year_text, and the exception names it in package:id/year_text form.
    String missingId = root.getResources().getResourceName(id);
    // The prefix already ends in a space, so concat joins it to the name without adding one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
