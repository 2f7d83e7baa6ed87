/*
 * Dagger factory that builds a new LibrarySearchFragment on each get() call from the BaseComponent
 * its provider returns.
 */
package com.lorledex.zlib.ui.library.search;

import dagger.internal.Factory;
import injection.BaseComponent;
import javax.inject.Provider;

public final class LibrarySearchFragmentFactory implements Factory<LibrarySearchFragment> {
    private final Provider<BaseComponent> baseComponentProvider;

    public LibrarySearchFragmentFactory(Provider<BaseComponent> baseComponentProvider) {
        this.baseComponentProvider = baseComponentProvider;
    }

    @Override
    public LibrarySearchFragment get() {
        return new LibrarySearchFragment(baseComponentProvider.get());
    }
}
