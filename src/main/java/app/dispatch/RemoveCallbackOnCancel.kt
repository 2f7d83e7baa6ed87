/*
 * Cancellation callback that removes the pending Runnable from the dispatcher's Handler, whatever
 * the cause.
 */
package app.dispatch

internal class RemoveCallbackOnCancel(
    private val dispatcher: AndroidDispatcher,
    private val task: Runnable
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) = dispatcher.handler.removeCallbacks(task)
}
