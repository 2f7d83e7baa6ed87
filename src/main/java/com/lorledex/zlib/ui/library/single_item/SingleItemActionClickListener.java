/*
 * Routes a view click to one of four static handlers on SingleItemFragment, chosen by the action
 * index fixed when the listener is built.
 */
package com.lorledex.zlib.ui.library.single_item;

import android.view.View;

// Dispatches a click to the fragment handler selected by the action index.
public final class SingleItemActionClickListener implements View.OnClickListener {
    /**
     * The values 0, 1 and 2 pick the first three handlers. Every other value, including negatives,
     * picks the fourth.
     */
    public final int action;
    public final SingleItemFragment fragment;

    public SingleItemActionClickListener(SingleItemFragment singleItemFragment, int i) {
        this.action = i;
        this.fragment = singleItemFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        SingleItemFragment singleItemFragment = this.fragment;
        switch (i) {
            case 0:
                SingleItemFragment.onFirstActionClick(singleItemFragment);
                return;
            case 1:
                // Only this handler also receives the clicked view. For example, action 1 passes
                // the tapped View along with the fragment.
                SingleItemFragment.onSecondActionClick(singleItemFragment, view);
                return;
            case 2:
                SingleItemFragment.onThirdActionClick(singleItemFragment);
                return;
            default:
                SingleItemFragment.onFourthActionClick(singleItemFragment);
                return;
        }
    }
}
