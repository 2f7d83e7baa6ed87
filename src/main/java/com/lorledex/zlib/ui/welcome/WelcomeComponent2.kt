/*
 * Dagger component that depends on BaseComponent and exposes the ViewModelFactory the welcome
 * activity uses to create its view model.
 */
package com.lorledex.zlib.ui.welcome

import com.lorledex.zlib.util.ViewModelFactory
import dagger.Component
import injection.BaseComponent

@Component(
    dependencies = [BaseComponent::class]
)
abstract class WelcomeComponent {

    @Component.Builder
    interface WelcomeComponentBuilder {
        /**
         * The builder must receive the base component before build().
         */
        fun baseComponent(baseComponent: BaseComponent): WelcomeComponentBuilder
        fun build(): WelcomeComponent
    }

    abstract fun getViewModelFactory(): ViewModelFactory
}
