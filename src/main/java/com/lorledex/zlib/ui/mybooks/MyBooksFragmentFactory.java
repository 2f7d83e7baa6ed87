/*
 * Dagger factory that builds a new MyBooksFragment on every get, passing the base component to its
 * constructor.
 */
package com.lorledex.zlib.ui.mybooks;

import androidx.fragment.app.FragmentFactory;

import injection.BaseComponent;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MyBooksFragmentFactory
implements Factory {
    private final Provider<BaseComponent> baseComponentProvider;
    private final Provider<FragmentFactory> fragmentFactoryProvider;

    public MyBooksFragmentFactory(Provider<BaseComponent> baseComponentProvider, Provider<FragmentFactory> fragmentFactoryProvider) {
        this.baseComponentProvider = baseComponentProvider;
        this.fragmentFactoryProvider = fragmentFactoryProvider;
    }

    @Override
    public final Object get() {
        BaseComponent baseComponent = this.baseComponentProvider.get();
        MyBooksFragment myBooksFragment = new MyBooksFragment(baseComponent);
        // Assigned after construction, so the fragment's constructor cannot see it; both providers
        // are queried again on each get.
        myBooksFragment.fragmentFactory = this.fragmentFactoryProvider.get();
        return myBooksFragment;
    }
}
