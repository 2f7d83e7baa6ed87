/*
 * Wraps the Picasso instance from its provider in a new PicassoImageLoader on each get(); the
 * Picasso lookup is deferred until that call.
 */
package com.lorledex.zlib.util;

import com.squareup.picasso.Picasso;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class PicassoBasedFactory implements Factory {
    private final Provider<Picasso> picassoProvider;

    public PicassoBasedFactory(Provider<Picasso> picassoProvider) {
        this.picassoProvider = picassoProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        return new PicassoImageLoader(this.picassoProvider.get());
    }
}
