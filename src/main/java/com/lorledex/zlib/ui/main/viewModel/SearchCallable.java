/*
 * Wraps one of two view-model database jobs in a Callable so it can run later, for example on a
 * scheduler. Kind 0 inserts the argument as a RoomZLibSearchFilter. Any other kind clears history
 * entries that have the same message as the argument, taken as a RoomSearchQuery.
 */
package com.lorledex.zlib.ui.main.viewModel;

import com.lorledex.zlib.data.db.RoomSearchQuery;
import com.lorledex.zlib.data.db.RoomZLibSearchFilter;
import kotlin.Unit;

import java.util.concurrent.Callable;

public final class SearchCallable implements Callable {
    /**
     * The required runtime type of argument depends on kind. A mismatch throws ClassCastException
     * when call() runs, not when the object is built.
     */
    public final Object argument;
    public final MainViewModel viewModel;
    public final int kind;

    public SearchCallable(final MainViewModel viewModel, final Object argument, final int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            default: {
                final RoomSearchQuery roomSearchQuery = (RoomSearchQuery)this.argument;
                MainViewModel.getBooksRepo(this.viewModel).clearHistoryWithSameMessage(roomSearchQuery.getMessage());
                // Unit.INSTANCE is returned so the Callable still yields a non-null value after
                // the clear.
                return Unit.INSTANCE;
            }
            case 0: {
                return MainViewModel.insertSearchFilter(this.viewModel, (RoomZLibSearchFilter)this.argument);
            }
        }
    }
}
