package com.lorledex.zlib.util;

import com.squareup.picasso.Picasso;

import inject.Provider;
import factory.Factory;

public final class PicassoBasedFactory implements Factory {
    private final Provider<Picasso> picassoProvider;

    public PicassoBasedFactory(Provider<Picasso> picassoProvider) {
        this.picassoProvider = picassoProvider;
    }

    @Override // inject.Provider
    public final Object get() {
        return new PicassoImageLoader(this.picassoProvider.get());
    }
}
