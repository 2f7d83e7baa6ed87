/*
 * Hands back an object that was supplied at construction through Callable.call, checking by cast
 * that it has the listing type selector picks.
 */
package com.lorledex.zlib.data;

import com.lorledex.zlib.data.models.ZLibBooksListing;
import com.lorledex.zlib.data.models.ZLibTypedBooksListing;

import java.util.concurrent.Callable;

public final class RepoCallable implements Callable {
    // 0 handles a books listing, anything else a typed books listing.
    public final int selector;
    public final Object argument;

    public RepoCallable(int index, Object obj) {
        this.selector = index;
        this.argument = obj;
    }

    @Override
    public final Object call() {
        switch (this.selector) {
            case 0:
                // The object is returned unchanged; a null argument passes either cast, while a
                // wrong type throws ClassCastException.
                return (ZLibBooksListing) this.argument;
            default:
                return (ZLibTypedBooksListing) this.argument;
        }
    }
}
