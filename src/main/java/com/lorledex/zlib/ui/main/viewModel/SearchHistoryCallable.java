/*
 * Runs one search-query save as a Callable, with kind choosing the view model that handles it:
 * kind 0 casts to MainViewModel and passes the query to the repository's addToSearchHistory, any
 * other kind hands it to SearchViewModel.saveSearchQuery and returns that result.
 */
package com.lorledex.zlib.ui.main.viewModel;

import com.lorledex.zlib.data.BooksRepo;
import com.lorledex.zlib.data.db.RoomSearchQuery;
import com.lorledex.zlib.ui.search.viewModel.SearchViewModel;

import java.util.concurrent.Callable;

public final class SearchHistoryCallable
implements Callable {
    public final int kind;
    public final androidx.lifecycle.z_2 viewModel;
    public final RoomSearchQuery query;

    public SearchHistoryCallable(androidx.lifecycle.z_2 viewModel, RoomSearchQuery roomSearchQuery, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.query = roomSearchQuery;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        RoomSearchQuery roomSearchQuery = this.query;
        androidx.lifecycle.z_2 viewModel = this.viewModel;
        // The casts depend on kind matching the view model's real class; a mismatch throws
        // ClassCastException when call runs, not at construction.
        switch (kind) {
            default: {
                return SearchViewModel.saveSearchQuery((SearchViewModel)viewModel, roomSearchQuery);
            }
            case 0: 
        }
        MainViewModel mainViewModel = (MainViewModel)viewModel;
        na.i_2.f(mainViewModel, "this$0");
        BooksRepo repo = MainViewModel.getBooksRepo(mainViewModel);
        na.i_2.e(roomSearchQuery, "it");
        repo.addToSearchHistory(roomSearchQuery);
        return da.k_2.a;
    }
}
