/*
 * Creates a new LanguageSelectFragment on each get() call. It passes in the BaseComponent that the
 * stored provider returns when the fragment is requested.
 */
package com.lorledex.zlib.ui.profile.nested_fragments.language;

import javax.inject.Provider;
import injection.BaseComponent;
import dagger.internal.Factory;

public final class LanguageSelectFragmentFactory implements Factory {
    private final Provider<BaseComponent> baseComponentProvider;

    public LanguageSelectFragmentFactory(Provider<BaseComponent> baseComponentProvider) {
        this.baseComponentProvider = baseComponentProvider;
    }

    @Override
    public final Object get() {
        return new LanguageSelectFragment(baseComponentProvider.get());
    }
}
