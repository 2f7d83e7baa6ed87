/*
 * When run as an RxJava Action, inserts the held list through the repo's hosts() on the io
 * scheduler and returns at once, subscribing with no callbacks.
 */
package com.lorledex.zlib.data;

import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;

public final class RepoRunnable implements Action {
    public final ZLibBooksRepo repo;
    public final List items;

    public RepoRunnable(ZLibBooksRepo zLibBooksRepo, ArrayList arrayList) {
        this.repo = zLibBooksRepo;
        this.items = arrayList;
    }

    @Override
    public final void run() {
        this.repo.getDb().hosts().insert(this.items).subscribeOn(this.repo.getSchedulers().ioThread())
                .observeOn(this.repo.getSchedulers().mainThread()).subscribe();
    }
}
