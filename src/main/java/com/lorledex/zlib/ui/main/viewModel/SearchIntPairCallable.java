/*
 * Holds a view model and an int id so that a delete by id can run later through call().
 */
package com.lorledex.zlib.ui.main.viewModel;

import java.util.concurrent.Callable;

public final class SearchIntPairCallable implements Callable {
    public final int id;
    public final MainViewModel viewModel;
    public final int kind;

    public SearchIntPairCallable(final MainViewModel viewModel, final int id, final int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.id = id;
    }

    @Override
    public final Object call() {
        // Kind 0 deletes the downloaded book with that id from the database. Any other kind
        // removes the single search query with that id.
        switch (this.kind) {
            default: {
                return MainViewModel.removeSingleSearchQuery(this.viewModel, this.id);
            }
            case 0: {
                return MainViewModel.deleteDownloadedBookFromDb(this.viewModel, this.id);
            }
        }
    }
}
