package com.lorledex.zlib.ui.profile.nested_fragments;

import ca.a_2;
import injection.BaseComponent;
import w8.d_2;

/**
 * Builds a new MailchangeConfirmFragment on every get() call, pulling the base component from its
 * provider each time.
 */
public final class MailchangeConfirmFragmentFactory implements d_2 {
    private final a_2<BaseComponent> baseComponentProvider;

    public MailchangeConfirmFragmentFactory(a_2<BaseComponent> baseComponentProvider) {
        this.baseComponentProvider = baseComponentProvider;
    }

    @Override
    public final Object get() {
        return new MailchangeConfirmFragment(baseComponentProvider.get());
    }
}
