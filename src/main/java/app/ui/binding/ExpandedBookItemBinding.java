/*
 * Inflates the expanded book list item layout and binds the same four children as the preview
 * item: two image views and the author and title text views. The constructor is private, so
 * inflate is the only entry point. It returns only when every child is found; otherwise it throws
 * naming the missing id.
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

public final class ExpandedBookItemBinding {
  private final ConstraintLayout rootView;

  public final ImageView bookImage;

  public final ImageView bookRootImage;

  public final TextView placeholderAuthor;

  public final TextView placeholderTitle;

  private ExpandedBookItemBinding(ConstraintLayout rootView,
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
   * Meant for the adapter's view creation step. The RecyclerView is passed only so the inflated
   * root gets matching layout parameters.
   */
  public static ExpandedBookItemBinding inflate(LayoutInflater inflater,
      RecyclerView root) {
    // Passing false for attachToRoot keeps the view detached, since a RecyclerView adds item views
    // itself.
    View view = inflater.inflate(R.layout.list_book_expanded, root, false);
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

      // The root must be a ConstraintLayout. The cast is checked only here, after every child
      // lookup has passed.
      return new ExpandedBookItemBinding((ConstraintLayout) view, bookImage, bookRootImage,
          placeholderAuthor, placeholderTitle);
    }
    // The id names the first lookup that failed, in the order book_image, book_root_image,
    // placeholder_author, placeholder_title. If both image views are absent, only book_image is
    // named.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
