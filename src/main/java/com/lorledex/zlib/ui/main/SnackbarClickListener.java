package com.lorledex.zlib.ui.main;

import android.view.View;

/**
 * Snackbar action listener selected by kind.
 */
public final class SnackbarClickListener implements View.OnClickListener {
    public final int kind;

    public SnackbarClickListener(final int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(final View view) {
        // Neither kind 0 nor kind 2, passed by the update flow, does anything on click.
    }
}
