/*
 * Creates a new SingleDonationDialogFragment on every get() call. It supplies the BaseComponent
 * fetched from the stored provider at that moment, not at factory construction.
 */
package com.lorledex.zlib.ui.profile.nested_fragments.donations;

import javax.inject.Provider;
import injection.BaseComponent;
import dagger.internal.Factory;

public final class SingleDonationDialogFragmentFactory implements Factory {
    private final Provider<BaseComponent> baseComponentProvider;

    public SingleDonationDialogFragmentFactory(Provider<BaseComponent> baseComponentProvider) {
        this.baseComponentProvider = baseComponentProvider;
    }

    @Override
    public final Object get() {
        return new SingleDonationDialogFragment(baseComponentProvider.get());
    }
}
