/*
 * A click listener whose only branch, taken for kind 0, reads MainActivity.Companion. The update
 * flow passes kind 2.
 */
package com.lorledex.zlib.ui.main;

import android.view.View;

public final class MainActivityClickListener implements View.OnClickListener {
    public final int kind;

    public MainActivityClickListener(final int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(final View view) {
        // For any kind other than 0, onClick runs no code at all.
        if (this.kind == 0) {
            final MainActivity.Companion companion = MainActivity.Companion;
        }
    }
}
