/*
 * Dagger component built on BaseComponent that exposes the ViewModelFactory the reader uses to
 * create its view models.
 */
package com.lorledex.zlib.ui.reader

import com.lorledex.zlib.util.ViewModelFactory
import dagger.Component
import injection.BaseComponent

@Component(
    dependencies = [BaseComponent::class],
)
abstract class ReaderComponent2 {
    abstract fun viewModelFactory(): ViewModelFactory
}
