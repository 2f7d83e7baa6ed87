package com.lorledex.zlib.ui.mybooks.saved;

import ca.a_2;
import injection.BaseComponent;
import w8.d_2;

/**
 * Despite the name, this factory builds a SavedBooksFragment2, a new one on every get().
 */
public final class SavedBooksPresenterFactory implements d_2 {

    private final a_2<BaseComponent> baseComponentProvider;

    public SavedBooksPresenterFactory(a_2<BaseComponent> baseComponent) {
        this.baseComponentProvider=baseComponent;
    }

    @Override
    public final Object get() {
        return new SavedBooksFragment2(this.baseComponentProvider.get());
    }
}
