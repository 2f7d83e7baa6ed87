package com.lorledex.zlib.data;

import callbacks.Action;

import java.util.ArrayList;
import java.util.List;

/**
 * Deferred insert of the given list through the repository, run when the action is executed.
 */
public final class RepoRunnable implements Action {
    public final ZLibBooksRepo repo;
    /**
     * Held by reference, so changes to the list before run appear in what gets inserted.
     */
    public final List items;

    public RepoRunnable(ZLibBooksRepo zLibBooksRepo, ArrayList arrayList) {
        this.repo = zLibBooksRepo;
        this.items = arrayList;
    }

    @Override
    public final void run() {
        ZLibBooksRepo.insertPersonalDomains(this.repo, this.items);
    }
}
