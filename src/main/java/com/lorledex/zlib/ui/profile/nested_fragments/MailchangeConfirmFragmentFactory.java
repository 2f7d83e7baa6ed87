/*
 * Creates a new MailchangeConfirmFragment on each get() call. It asks the stored provider for the
 * BaseComponent at call time rather than at construction, so every fragment receives the
 * provider's current result.
 */
package com.lorledex.zlib.ui.profile.nested_fragments;

import javax.inject.Provider;
import injection.BaseComponent;
import dagger.internal.Factory;

public final class MailchangeConfirmFragmentFactory implements Factory {
    private final Provider<BaseComponent> baseComponentProvider;

    public MailchangeConfirmFragmentFactory(Provider<BaseComponent> baseComponentProvider) {
        this.baseComponentProvider = baseComponentProvider;
    }

    @Override
    public final Object get() {
        return new MailchangeConfirmFragment(baseComponentProvider.get());
    }
}
