package com.lorledex.zlib.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.atomic.AtomicBoolean

// Hands each new value to an observer only once.
class SingleLiveEvent<T> : MutableLiveData<T>() {
    /**
     * Set on each new value and cleared by the first observer that consumes it.
     */
    private val mPending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, {
            // compareAndSet lets exactly one delivery per value through, even with several
            // observers; the others are dropped.
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(it)
            }
        })
    }

    override fun setValue(t: T?) {
        // Must be set before super.setValue so the dispatch triggered there sees the pending flag.
        mPending.set(true)
        super.setValue(t)
    }
}
