package com.lorledex.zlib.ui.profile.nested_fragments.language;

import ca.a_2;
import injection.BaseComponent;
import w8.d_2;

/**
 * Builds a new LanguageSelectFragment on every get() call from the base component provider.
 */
public final class LanguageSelectFragmentFactory implements d_2 {
    private final a_2<BaseComponent> baseComponentProvider;

    public LanguageSelectFragmentFactory(a_2<BaseComponent> baseComponentProvider) {
        this.baseComponentProvider = baseComponentProvider;
    }

    @Override
    public final Object get() {
        return new LanguageSelectFragment(baseComponentProvider.get());
    }
}
