/*
 * Builds Handlers for a Looper, preferring asynchronous ones, and holds a main-looper dispatcher
 * created when the object is initialised. On API 28 and above it calls Handler.createAsync
 * reflectively. Below that it tries the three-argument constructor with async set to true, and
 * falls back to a plain Handler.
 */
package app.dispatch

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

internal object MainHandlers {
    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * runCatching turns any failure while building the main dispatcher into null instead of
     * failing object initialisation.
     */
    private val mainDispatcher: AndroidDispatcherBase? = runCatching {
        AndroidDispatcher(createHandler(Looper.getMainLooper()))
    }.getOrNull()

    @JvmStatic
    fun createHandler(looper: Looper): Handler {
        // Prefer an asynchronous Handler, obtained reflectively.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Exceptions from this reflective lookup are not caught here.
            val method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            return method.invoke(null, looper) as Handler
        }

        try {
            val constructor = Handler::class.java.getDeclaredConstructor(
                Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
            )
            return constructor.newInstance(looper, null, true)
        } catch (ignored: NoSuchMethodException) {
            // Constructor not found; fall back to a plain Handler.
        }

        // Reached only when the constructor lookup throws NoSuchMethodException.
        return Handler(looper)
    }

}
