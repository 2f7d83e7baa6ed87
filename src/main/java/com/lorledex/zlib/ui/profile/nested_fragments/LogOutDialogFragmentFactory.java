/*
 * Creates a new LogOutDialogFragment on each get() call. It hands the fragment whatever
 * BaseComponent the stored provider returns at that moment, not one captured when the factory was
 * built.
 */
package com.lorledex.zlib.ui.profile.nested_fragments;

import javax.inject.Provider;
import injection.BaseComponent;
import dagger.internal.Factory;

public final class LogOutDialogFragmentFactory implements Factory {
    private final Provider<BaseComponent> baseComponentProvider;

    public LogOutDialogFragmentFactory(Provider<BaseComponent> baseComponentProvider) {
        this.baseComponentProvider = baseComponentProvider;
    }

    @Override
    public final Object get() {
        return new LogOutDialogFragment(baseComponentProvider.get());
    }
}
