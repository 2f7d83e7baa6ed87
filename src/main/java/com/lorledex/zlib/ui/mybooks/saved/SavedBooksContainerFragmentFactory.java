/*
 * Each call asks the provider again for a BaseComponent and hands it to the fragment's
 * constructor, so nothing is cached between fragments.
 */
package com.lorledex.zlib.ui.mybooks.saved;

import dagger.internal.Factory;
import injection.BaseComponent;
import javax.inject.Provider;

/**
 * Builds a SavedBooksContainerFragment, a new one on every get().
 */
public final class SavedBooksContainerFragmentFactory implements Factory {

    private final Provider<BaseComponent> baseComponentProvider;

    public SavedBooksContainerFragmentFactory(Provider<BaseComponent> baseComponent) {
        this.baseComponentProvider=baseComponent;
    }

    @Override
    public final Object get() {
        return new SavedBooksContainerFragment(this.baseComponentProvider.get());
    }
}
