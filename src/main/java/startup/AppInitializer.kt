package startup

import timber.log.Timber

/**
 * First step of the app's start: installs the logging tree before anything logs, so Timber and
 * Logger (which writes through Timber) have somewhere to write.
 */
object AppInitializer {
    fun install(tree: Timber.Tree) {
        // Each call plants another tree; two calls write every line twice.
        Timber.plant(tree)
    }
}
