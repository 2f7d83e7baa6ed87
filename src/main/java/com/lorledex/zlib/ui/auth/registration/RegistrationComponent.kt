package com.lorledex.zlib.ui.auth.registration

import com.lorledex.zlib.util.ViewModelFactory
import dagger.Component
import injection.BaseComponent

/**
 * Depends on BaseComponent, so builders must supply it before build().
 */
@Component(
    modules = [RegistrationModule::class],
    dependencies = [BaseComponent::class]
)

abstract class RegistrationComponent {
    abstract fun getComponent(): ViewModelFactory
}
