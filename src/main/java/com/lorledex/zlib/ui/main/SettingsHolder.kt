/*
 * Base type whose subclasses must expose a ViewModelFactory as settings.
 */
package com.lorledex.zlib.ui.main

import com.lorledex.zlib.util.ViewModelFactory

abstract class SettingsHolder {
    abstract val settings: ViewModelFactory
}
