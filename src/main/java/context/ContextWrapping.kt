package context

import android.content.Context

/**
 * Gives the context an activity's delegate attaches (the locale-aware one from LocaleHelper.wrap).
 */
fun interface ContextWrapping {
    fun wrap(context: Context): Context
}
