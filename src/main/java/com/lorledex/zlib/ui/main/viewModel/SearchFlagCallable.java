/*
 * Defers one of two bulk search-data removals on a MainViewModel until call() runs, with kind
 * choosing which one.
 */
package com.lorledex.zlib.ui.main.viewModel;

import java.util.concurrent.Callable;

public final class SearchFlagCallable implements Callable
{
    public final MainViewModel viewModel;
    public final int kind;
    
    public SearchFlagCallable(final MainViewModel viewModel, final int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }
    
    @Override
    public final Object call() {
        // Kind 0 breaks out of the labelled block to removeAllSearchQueries. Any other kind
        // returns clearSearchHistory instead.
        removeAll: {
            if (this.kind == 0) {
                break removeAll;
            }
            return MainViewModel.clearSearchHistory(this.viewModel);
        }
        return MainViewModel.removeAllSearchQueries(this.viewModel);
    }
}
