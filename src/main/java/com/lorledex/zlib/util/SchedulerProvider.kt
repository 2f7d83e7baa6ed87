package com.lorledex.zlib.util

import f9.t_2
import g9.c_2

/**
 * Gives the main-thread and I/O schedulers so tests can substitute their own.
 */
interface SchedulerProvider {
    fun mainThread(): c_2
    fun ioThread(): t_2
}
