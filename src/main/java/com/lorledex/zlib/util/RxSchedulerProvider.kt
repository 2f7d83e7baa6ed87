/*
 * Supplies RxJava schedulers: the Android main thread, and one I/O scheduler built once over the
 * injected executor, so all I/O work shares that executor's threads.
 */
package com.lorledex.zlib.util

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.ExecutorService

class RxSchedulerProvider(executor: ExecutorService) : SchedulerProvider {
    override fun mainThread(): Scheduler = AndroidSchedulers.mainThread()
    private val ioScheduler: Scheduler = Schedulers.from(executor)
    override fun ioThread() = ioScheduler
}
