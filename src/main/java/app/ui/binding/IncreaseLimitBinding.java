/*
 * Holds the app bar, toolbar and six text views of one ConstraintLayout-rooted layout. bind finds
 * each view by id in a fixed order, passes all of them to the private constructor and throws with
 * the first id it cannot find, so callers get either a fully populated binding or an exception.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.lorledex.zlib.R;

import androidx.viewbinding.ViewBindings;

public final class IncreaseLimitBinding {
  private final ConstraintLayout rootView;

  public final AppBarLayout appBarLayout;

  public final TextView increaseLimitDonate;

  public final TextView increaseLimitDonothing;

  public final TextView increaseLimitHeader;

  public final TextView increaseLimitLogin;

  public final TextView increaseLimitText1;

  public final TextView increaseLimitText2;

  public final MaterialToolbar topAppBar;

  /**
   * Six of the eight view parameters are TextView, so a swapped argument in bind would compile and
   * silently attach the wrong text view to a field; keep this order matched to the call.
   */
  private IncreaseLimitBinding(ConstraintLayout rootView,
      AppBarLayout appBarLayout, TextView increaseLimitDonate,
      TextView increaseLimitDonothing, TextView increaseLimitHeader,
      TextView increaseLimitLogin, TextView increaseLimitText1,
      TextView increaseLimitText2, MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.increaseLimitDonate = increaseLimitDonate;
    this.increaseLimitDonothing = increaseLimitDonothing;
    this.increaseLimitHeader = increaseLimitHeader;
    this.increaseLimitLogin = increaseLimitLogin;
    this.increaseLimitText1 = increaseLimitText1;
    this.increaseLimitText2 = increaseLimitText2;
    this.topAppBar = topAppBar;
  }

  /**
   * For example, when increase_limit_login is absent the first four lookups succeed, id is set to
   * R.id.increase_limit_login, that lookup returns null and the break skips the remaining text
   * views and the toolbar.
   */
  public static IncreaseLimitBinding bind(View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.increase_limit_donate;
      TextView increaseLimitDonate = ViewBindings.findChildViewById(rootView, id);
      if (increaseLimitDonate == null) {
        break missingId;
      }

      id = R.id.increase_limit_donothing;
      TextView increaseLimitDonothing = ViewBindings.findChildViewById(rootView, id);
      if (increaseLimitDonothing == null) {
        break missingId;
      }

      id = R.id.increase_limit_header;
      TextView increaseLimitHeader = ViewBindings.findChildViewById(rootView, id);
      if (increaseLimitHeader == null) {
        break missingId;
      }

      id = R.id.increase_limit_login;
      TextView increaseLimitLogin = ViewBindings.findChildViewById(rootView, id);
      if (increaseLimitLogin == null) {
        break missingId;
      }

      id = R.id.increase_limit_text1;
      TextView increaseLimitText1 = ViewBindings.findChildViewById(rootView, id);
      if (increaseLimitText1 == null) {
        break missingId;
      }

      id = R.id.increase_limit_text2;
      TextView increaseLimitText2 = ViewBindings.findChildViewById(rootView, id);
      if (increaseLimitText2 == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // Only reached after all eight lookups returned a view; the cast then requires the root
      // itself to be a ConstraintLayout.
      return new IncreaseLimitBinding((ConstraintLayout) rootView, appBarLayout,
          increaseLimitDonate, increaseLimitDonothing, increaseLimitHeader, increaseLimitLogin,
          increaseLimitText1, increaseLimitText2, topAppBar);
    }
    // id still holds the value set just before the failed lookup, which is what makes the reported
    // name match the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
