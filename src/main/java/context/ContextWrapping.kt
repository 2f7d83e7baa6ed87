package context

import android.content.Context

/**
 * Wraps an activity's base context (for example in the chosen locale) before it is attached.
 */
fun interface ContextWrapping {
    /**
     * This returns the context to attach, which may be the one passed in.
     */
    fun wrap(context: Context): Context
}
