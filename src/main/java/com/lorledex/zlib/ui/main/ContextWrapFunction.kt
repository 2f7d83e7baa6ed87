/*
 * Implements ContextWrapping by returning whatever the static LocaleHelper.wrap produces for the
 * given context.
 */
package com.lorledex.zlib.ui.main

import android.content.Context
import context.ContextWrapping
import locale.LocaleHelper

class ContextWrapFunction(val localeHelper: LocaleHelper) : ContextWrapping {
    override fun wrap(context: Context): Context {
        return LocaleHelper.wrap(context)
    }
}
