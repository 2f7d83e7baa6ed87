package com.lorledex.zlib.util

import f9.t_2
import g9.c_2
import java.util.concurrent.ExecutorService

/**
 * The I/O scheduler runs on the supplied executor; its lifecycle stays with the caller.
 */
class RxSchedulerProvider(executor: ExecutorService) : SchedulerProvider {
    /**
     * Throws if the main-thread scheduler has not been initialised.
     */
    override fun mainThread(): c_2 = g9.a_2.a ?: throw NullPointerException("scheduler == null")
    private val ioScheduler: t_2 = u9.d_2(executor)
    override fun ioThread() = ioScheduler
}
