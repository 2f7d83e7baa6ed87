package base

import android.app.Application

/**
 * Base class of the app's Application (ZlibApp); adds nothing to Application itself.
 */
open class BaseApplication : Application()
