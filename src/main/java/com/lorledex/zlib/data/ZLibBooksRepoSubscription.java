/*
 * Adapts one of two ZLibBooksRepo streams into an ObservableOnSubscribe, chosen by the variant
 * given to the constructor.
 */
package com.lorledex.zlib.data;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class ZLibBooksRepoSubscription implements ObservableOnSubscribe {
    public final int variant;
    public final ZLibBooksRepo repo;

    public ZLibBooksRepoSubscription(ZLibBooksRepo repo, int variant) {
        this.variant = variant;
        this.repo = repo;
    }

    // Variant 0 loads extensions from the database; any other value loads recently added books.
    @Override
    public final void subscribe(ObservableEmitter emitter) {
        switch (variant) {
            case 0:
                // setDisposable ties the inner subscription to the emitter, so disposing the outer
                // Observable also disposes the repo subscription; every onNext, onError and
                // onComplete is forwarded unchanged.
                emitter.setDisposable(repo.dbExtensions().subscribe(emitter::onNext, emitter::onError, emitter::onComplete));
                return;
            default:
                // Any non-zero variant, for example 1 or -1, lands here.
                emitter.setDisposable(repo.booksRecentlyAdded().subscribe(emitter::onNext, emitter::onError, emitter::onComplete));
                return;
        }
    }
}
