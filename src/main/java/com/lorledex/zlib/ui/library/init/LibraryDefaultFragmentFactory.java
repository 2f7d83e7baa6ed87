/*
 * Dagger factory that builds a LibraryDefaultFragment from the BaseComponent provider, then
 * assigns its fragmentFactory field from a second provider before returning it.
 */
package com.lorledex.zlib.ui.library.init;

import androidx.fragment.app.FragmentFactory;

import dagger.internal.Factory;
import injection.BaseComponent;
import javax.inject.Provider;

public final class LibraryDefaultFragmentFactory implements Factory<LibraryDefaultFragment> {

    private final Provider<BaseComponent> baseComponentProvider;
    private final Provider<FragmentFactory> fragmentFactoryProvider;

    public LibraryDefaultFragmentFactory(Provider<BaseComponent> baseComponentProvider,
                                         Provider<FragmentFactory> fragmentFactoryProvider) {
        this.baseComponentProvider = baseComponentProvider;
        this.fragmentFactoryProvider = fragmentFactoryProvider;
    }

    @Override
    public LibraryDefaultFragment get() {
        LibraryDefaultFragment result = new LibraryDefaultFragment(baseComponentProvider.get());
        // The field is set after construction, so the fragment's constructor cannot yet use
        // fragmentFactory.
        result.fragmentFactory = fragmentFactoryProvider.get();
        return result;
    }
}
