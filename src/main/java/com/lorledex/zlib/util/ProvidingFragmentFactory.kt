/*
 * Builds fragments from an injected map of classes to Providers, and falls back to the default
 * FragmentFactory for classes that aren't mapped or can't be loaded.
 */
package com.lorledex.zlib.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import javax.inject.Provider
import timber.log.Timber

class ProvidingFragmentFactory(
    private var providers: Map<Class<*>, Provider<Fragment>>
) : FragmentFactory() {

    override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
        try {
            // Class.forName uses this class's own loader, not the classLoader passed in, and the
            // lookup is by exact class, so subclasses don't match.
            val fragmentClass = Class.forName(className)
            val provider = providers[fragmentClass]
            if (provider != null) provider.get() else super.instantiate(classLoader, className)
        } catch (e: ClassNotFoundException) {
            Timber.e(e)
            super.instantiate(classLoader, className)
        }
}
