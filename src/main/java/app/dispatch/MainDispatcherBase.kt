/*
 * Abstract base for a main-thread coroutine dispatcher that also supports Delay-based timed
 * resumption.
 */
package app.dispatch

import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher

@OptIn(InternalCoroutinesApi::class)
internal abstract class AndroidDispatcherBase : MainCoroutineDispatcher(), Delay
