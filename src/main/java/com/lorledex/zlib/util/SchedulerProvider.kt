/*
 * Gives callers the main-thread and I/O RxJava schedulers for observing and subscribing.
 */
package com.lorledex.zlib.util

import io.reactivex.Scheduler

interface SchedulerProvider {
    fun mainThread(): Scheduler
    fun ioThread(): Scheduler
}
