package com.lorledex.zlib.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

/**
 * Resolves ViewModels from injected providers keyed by their exact class.
 */
class ViewModelFactory(
    private val providers: Map<Class<*>, Provider<out ViewModel>>
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Creates a ViewModel of type [modelClass] by searching for it in current the list of [providers].
     * If not found it fallbacks to the [create] method of [NewInstanceFactory].
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Lookup is by exact class; a subclass or interface key does not match.
        val provider = providers[modelClass]

        // The cast is unchecked; a provider registered under the wrong key fails later at the use
        // site.
        @Suppress("UNCHECKED_CAST")
        return if (provider != null) provider.get() as T
            else super.create(modelClass)
    }
}
