package config

import timber.log.Timber

/**
 * What the app installs at start when nothing else is configured.
 */
object Defaults {
    // Logs to logcat, tagged with the calling class.
    val DEFAULT: Timber.Tree = Timber.DebugTree()
}
