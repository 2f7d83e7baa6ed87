/*
 * Creates a new ContactUsMessageSentDialogFragment on each get() from the BaseComponent that the
 * provider returns at that moment; nothing is cached between dialogs.
 */
package com.lorledex.zlib.ui.profile.nested_fragments;

import javax.inject.Provider;
import injection.BaseComponent;
import dagger.internal.Factory;

public final class ContactUsMessageSentDialogFragmentFactory implements Factory {
  private final Provider<BaseComponent> baseComponentProvider;

  public ContactUsMessageSentDialogFragmentFactory(Provider<BaseComponent> baseComponentProvider) {
    this.baseComponentProvider=baseComponentProvider;
    }

  @Override
  public final Object get() {
    return new ContactUsMessageSentDialogFragment(baseComponentProvider.get());
  }
}
