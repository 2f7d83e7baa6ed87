package com.lorledex.zlib.ui.mybooks.saved;

import dagger.internal.Factory;
import injection.BaseComponent;
import javax.inject.Provider;

/**
 * Despite the name, this factory builds a SavedBooksFragment2, a new one on every get().
 */
public final class SavedBooksPresenterFactory implements Factory {

    private final Provider<BaseComponent> baseComponentProvider;

    public SavedBooksPresenterFactory(Provider<BaseComponent> baseComponent) {
        this.baseComponentProvider=baseComponent;
    }

    @Override
    public final Object get() {
        return new SavedBooksFragment2(this.baseComponentProvider.get());
    }
}
