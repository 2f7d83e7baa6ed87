package com.lorledex.zlib.ui.mybooks;

import androidx.fragment.app.FragmentFactory;

import injection.BaseComponent;

public final class MyBooksFragmentFactory
implements w8.d_2 {
    private final ca.a_2<BaseComponent> baseComponentProvider;
    private final ca.a_2<FragmentFactory> fragmentFactoryProvider;

    public MyBooksFragmentFactory(ca.a_2<BaseComponent> baseComponentProvider, ca.a_2<FragmentFactory> fragmentFactoryProvider) {
        this.baseComponentProvider = baseComponentProvider;
        this.fragmentFactoryProvider = fragmentFactoryProvider;
    }

    @Override
    public final Object get() {
        // Each get builds a new fragment with the component current at that moment.
        BaseComponent baseComponent = this.baseComponentProvider.get();
        MyBooksFragment myBooksFragment = new MyBooksFragment(baseComponent);
        // Set right after construction, so the fragment is never returned without a factory.
        myBooksFragment.fragmentFactory = this.fragmentFactoryProvider.get();
        return myBooksFragment;
    }
}
