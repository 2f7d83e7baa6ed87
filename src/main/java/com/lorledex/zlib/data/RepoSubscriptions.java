package com.lorledex.zlib.data;

import reactive.ReactiveSource;
import reactive.ReactiveObserver;

/**
 * A deferred source: nothing is fetched until subscribe is called, and every subscription runs the
 * chosen fetch again.
 */
public final class RepoSubscriptions implements ReactiveSource {
    // Chooses which repository source this instance subscribes to.
    public final int selector;
    public final ZLibBooksRepo repo;

    public RepoSubscriptions(ZLibBooksRepo zLibBooksRepo, int index) {
        this.selector = index;
        this.repo = zLibBooksRepo;
    }

    @Override
    public final void subscribe(ReactiveObserver observer) {
        // Selector 5 and any value outside 0 to 4 subscribe to the recently added books from the
        // database.
        switch (this.selector) {
            case 0:
                ZLibBooksRepo.fetchLanguagesFromDb(this.repo, observer);
                break;
            case 1:
                ZLibBooksRepo.fetchMostPopularMinBooks(this.repo, observer);
                break;
            case 2:
                ZLibBooksRepo.fetchRecommendationsFromDb(this.repo, observer);
                break;
            case 3:
                ZLibBooksRepo.fetchBookListFromDb(this.repo, observer);
                break;
            case 4:
                ZLibBooksRepo.fetchMostPopularFromDb(this.repo, observer);
                break;
            default:
                ZLibBooksRepo.fetchRecentlyAddedDb(this.repo, observer);
                break;
        }
    }
}
