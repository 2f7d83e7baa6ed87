package logging

import timber.log.Timber

/**
 * The app's logger; writes through Timber under one tag. Messages may be null (for example an
 * exception's localizedMessage).
 */
object Logger {
    /**
     * ZlibAppTest matches log lines by the prefix "App: ", so renaming this tag breaks it.
     */
    private const val TAG = "App"

    fun log(message: String?) {
        Timber.tag(TAG).d(message)
    }

    fun debug(message: String?) {
        Timber.tag(TAG).d(message)
    }

    fun info(message: String?) {
        Timber.tag(TAG).i(message)
    }

    fun error(message: String?) {
        Timber.tag(TAG).e(message)
    }

    fun logError(message: String?) {
        Timber.tag(TAG).e(message)
    }
}
