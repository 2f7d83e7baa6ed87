/*
 * Inflates the book preview list item layout and resolves its four child views into final fields,
 * so callers reach them without repeated lookups. The constructor is private, so inflate is the
 * only way to build one. It either returns a binding with every field set or throws when any child
 * is absent.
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

public final class BookPreviewItemBinding {
  private final ConstraintLayout rootView;

  public final ImageView bookImage;

  public final ImageView bookRootImage;

  public final TextView placeholderAuthor;

  public final TextView placeholderTitle;

  private BookPreviewItemBinding(ConstraintLayout rootView,
      ImageView bookImage, ImageView bookRootImage,
      TextView placeholderAuthor, TextView placeholderTitle) {
    this.rootView = rootView;
    this.bookImage = bookImage;
    this.bookRootImage = bookRootImage;
    this.placeholderAuthor = placeholderAuthor;
    this.placeholderTitle = placeholderTitle;
  }

  public final ConstraintLayout getRootView() {
    return rootView;
  }

  /**
   * Call this from a RecyclerView adapter when creating an item. The returned root view is not yet
   * attached to the list.
   */
  public static BookPreviewItemBinding inflate(LayoutInflater inflater,
      RecyclerView root) {
    // With attachToRoot false, the inflater takes layout parameters from the RecyclerView without
    // adding the view to it; the list adds the view itself later.
    View view = inflater.inflate(R.layout.list_books_preview, root, false);
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.book_image;
      ImageView bookImage = (ImageView) ViewBindings.findChildViewById(view, id);
      if (bookImage == null) {
        break missingId;
      }

      id = R.id.book_root_image;
      ImageView bookRootImage = (ImageView) ViewBindings.findChildViewById(view, id);
      if (bookRootImage == null) {
        break missingId;
      }

      id = R.id.placeholder_author;
      TextView placeholderAuthor = (TextView) ViewBindings.findChildViewById(view, id);
      if (placeholderAuthor == null) {
        break missingId;
      }

      id = R.id.placeholder_title;
      TextView placeholderTitle = (TextView) ViewBindings.findChildViewById(view, id);
      if (placeholderTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, but
      // only after all four lookups succeed.
      return new BookPreviewItemBinding((ConstraintLayout) view, bookImage, bookRootImage,
          placeholderAuthor, placeholderTitle);
    }
    // Lookups stop at the first null, so only one missing view is reported. For a layout lacking
    // book_root_image, the message ends in a name of the form package:id/book_root_image.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
