/*
 * Binds an already inflated tabs layout. It looks up a TabLayout and a ViewPager2 under the root
 * and throws a NullPointerException naming whichever is missing first.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorledex.zlib.R;
import androidx.viewbinding.ViewBindings;

public final class TabsBinding {
  private final ConstraintLayout rootView;

  public final TabLayout tabs;

  public final ViewPager2 viewpager;

  private TabsBinding(ConstraintLayout rootView, TabLayout tabs,
      ViewPager2 viewpager) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  /**
   * The tab strip is looked up before the pager, so if both ids are absent the message names tabs.
   * The root must also be a ConstraintLayout, or the cast at the return throws.
   */
  public static TabsBinding bind(View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.tabs;
      TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The binding only holds the two views; connecting the tabs to the pager is left to the
      // caller.
      return new TabsBinding((ConstraintLayout) rootView, tabs, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
