/*
 * Dagger component that depends on BaseComponent, provides the ViewModelFactory and injects a
 * RegistrationActivity.
 */
package com.lorledex.zlib.ui.auth.registration

import com.lorledex.zlib.util.ViewModelFactory
import dagger.Component
import injection.BaseComponent

@Component(
    dependencies = [BaseComponent::class]
)

abstract class RegistrationComponent {
    abstract fun getComponent(): ViewModelFactory
    abstract fun injectFragmentFactory(registrationActivity: RegistrationActivity)
}
