/*
 * Defers a MainViewModel table operation until call() runs. Kind 0 clears the min-books table, and
 * any other kind returns whether saved books are empty.
 */
package com.lorledex.zlib.ui.main.viewModel;

import java.util.concurrent.Callable;

public final class SearchStateCallable implements Callable
{
    public final int kind;
    public final MainViewModel viewModel;
    
    public SearchStateCallable(final MainViewModel viewModel, final int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }
    
    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return MainViewModel.clearMinBooksTable(this.viewModel);
            default:
                return MainViewModel.isSavedBooksEmpty(this.viewModel);
        }
    }
}
