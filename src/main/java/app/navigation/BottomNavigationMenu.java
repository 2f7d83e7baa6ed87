package app.navigation;

import android.content.Context;

import com.lorledex.zlib.R;

import com.google.android.material.navigation.NavigationBarItemView;

/**
 * A {@link NavigationBarItemView} that uses the bottom navigation
 * item layout and margin.
 */
public final class BottomNavigationMenu extends NavigationBarItemView {
    /**
     * Takes only a context; the item layout and margin come from the overrides below.
     */
    public BottomNavigationMenu(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutResId() {
        // The base view reads this layout resource for every menu item, so swapping it changes all
        // item views together.
        return R.layout.design_bottom_navigation_item;
    }

    @Override
    public int getItemDefaultMarginResId() {
        return R.dimen.design_bottom_navigation_margin;
    }
}
