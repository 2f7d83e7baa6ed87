/*
 * Reports coroutine exceptions to the thread's uncaught-exception pre-handler, but only on API
 * levels 26 and 27. The pre-handler getter on Thread is found by reflection once, and the result
 * (the Method, or null when unusable) is cached in a volatile field that holds the handler itself
 * as a "not yet looked up" marker.
 */
package app.dispatch

import android.os.Build
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import java.lang.reflect.Method
import java.lang.reflect.Modifier

internal class AndroidExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {

    /**
     * Cached `Thread.getUncaughtExceptionPreHandler` method: `this` until the
     * reflective lookup has run, null when the method is not usable.
     */
    @Volatile
    private var _preHandler: Any? = this

    override fun handleException(context: CoroutineContext, exception: Throwable) {

        // The pre-handler is only consulted on API levels 26 and 27
        if (Build.VERSION.SDK_INT !in 26..27) return

        val candidate = _preHandler
        // Any value other than the marker is a finished lookup, so later calls skip reflection;
        // two threads racing here would both run the same lookup.
        val preHandler =
            if (candidate !== this) candidate as Method?
            else try {
                val method = Thread::class.java.getDeclaredMethod("getUncaughtExceptionPreHandler")
                // It has to be static because it is later invoked with a null receiver.
                if (Modifier.isPublic(method.modifiers) && Modifier.isStatic(method.modifiers))
                    method
                else
                    null
            } catch (e: Throwable) {
                null
            }.also {
                // Storing null as well means a failed lookup is never retried.
                _preHandler = it
            }
        (preHandler?.invoke(null) as? Thread.UncaughtExceptionHandler)?.uncaughtException(
            Thread.currentThread(),
            exception
        )
    }
}
