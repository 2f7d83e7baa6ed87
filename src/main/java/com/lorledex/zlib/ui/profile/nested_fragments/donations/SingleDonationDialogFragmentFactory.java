package com.lorledex.zlib.ui.profile.nested_fragments.donations;

import ca.a_2;
import injection.BaseComponent;
import w8.d_2;

/**
 * Builds a new SingleDonationDialogFragment on every get() call from the base component provider.
 */
public final class SingleDonationDialogFragmentFactory implements d_2 {
    private final a_2<BaseComponent> baseComponentProvider;

    public SingleDonationDialogFragmentFactory(a_2<BaseComponent> baseComponentProvider) {
        this.baseComponentProvider = baseComponentProvider;
    }

    @Override
    public final Object get() {
        return new SingleDonationDialogFragment(baseComponentProvider.get());
    }
}
