/*
 * When run, resumes the held CancellableContinuation with Unit through resumeUndispatched, on the
 * current thread.
 */
package app.dispatch

import kotlinx.coroutines.CancellableContinuation

internal class DispatchRunnable(
    private val dispatcher: CancellableContinuation<Unit>,
    private val continuation: AndroidDispatcher
) : Runnable {
    override fun run() = with(dispatcher) { continuation.resumeUndispatched(Unit) }
}
