/*
 * Routes a view click to one of two static handlers on SingleItemFragment, using the action index
 * set at construction.
 */
package com.lorledex.zlib.ui.library.single_item;

import android.view.View;

// Dispatches a click to the fragment handler selected by the action index.
public final class SingleItemSecondaryClickListener implements View.OnClickListener {
    public final int action;
    public final SingleItemFragment fragment;

    public SingleItemSecondaryClickListener(SingleItemFragment singleItemFragment, int i) {
        this.action = i;
        this.fragment = singleItemFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        SingleItemFragment singleItemFragment = this.fragment;
        // Only action 0 selects the first handler. Any other value, such as 1 or -1, calls the
        // second, which also receives the clicked view.
        switch (i) {
            case 0:
                SingleItemFragment.onFirstSecondaryClick(singleItemFragment);
                return;
            default:
                SingleItemFragment.onSecondSecondaryClick(singleItemFragment, view);
                return;
        }
    }
}
