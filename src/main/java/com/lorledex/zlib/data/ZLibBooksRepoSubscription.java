package com.lorledex.zlib.data;

import f9.q_2;
import f9.s_2;

/**
 * Variant picks which database query the subscription runs; the repository is held so the work
 * happens only when subscribed.
 */
public final class ZLibBooksRepoSubscription implements q_2 {
    public final int variant;
    public final ZLibBooksRepo repo;

    public ZLibBooksRepoSubscription(ZLibBooksRepo repo, int variant) {
        this.variant = variant;
        this.repo = repo;
    }

    // Variant 0 loads extensions from the database; any other value loads recently added books.
    @Override
    public final void subscribe(s_2 emitter) {
        // Only 0 is checked, so any other value, including a negative or unknown one, runs the
        // recently added query.
        switch (variant) {
            case 0:
                ZLibBooksRepo.fetchExtensionsFromDb(repo, emitter);
                return;
            default:
                ZLibBooksRepo.fetchRecentlyAddedFromDb(repo, emitter);
                return;
        }
    }
}
