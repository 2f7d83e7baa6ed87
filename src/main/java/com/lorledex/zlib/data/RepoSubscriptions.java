/*
 * Defers picking a repository stream until subscription: each subscribe call invokes the repo
 * method chosen by selector again and forwards the observer to the source it returns.
 */
package com.lorledex.zlib.data;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public final class RepoSubscriptions implements ObservableSource {
    // Chooses which repository source this instance subscribes to.
    public final int selector;
    public final ZLibBooksRepo repo;

    public RepoSubscriptions(ZLibBooksRepo zLibBooksRepo, int index) {
        this.selector = index;
        this.repo = zLibBooksRepo;
    }

    @Override
    public final void subscribe(Observer observer) {
        switch (this.selector) {
            case 0:
                this.repo.dbLanguages().subscribe(observer);
                break;
            case 1:
                this.repo.getDb().minBooks().fetchSingleType("popular").subscribe(observer);
                break;
            case 2:
                this.repo.booksRecommendations().subscribe(observer);
                break;
            case 3:
                this.repo.getDb().books().fetchAll().subscribe(observer);
                break;
            case 4:
                this.repo.booksMostPopular().subscribe(observer);
                break;
            // Any selector other than 0 to 4, such as 5 or -1, gets the "recent" query from
            // minBooks.
            default:
                this.repo.getDb().minBooks().fetchSingleType("recent").subscribe(observer);
                break;
        }
    }
}
