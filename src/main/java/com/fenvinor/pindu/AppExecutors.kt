/*
 * Bundles three executors: one disk thread, a three-thread network pool, and one that posts work
 * to the main looper, so callers can hand work between threads.
 */
package com.fenvinor.pindu

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class AppExecutors private constructor(
    private val mDiskIO: Executor,
    private val mNetworkIO: Executor,
    private val mMainThread: Executor
) {
    /**
     * Disk tasks run one at a time on a single thread and never overlap; up to three network tasks
     * can run at once.
     */
    constructor() : this(Executors.newSingleThreadExecutor(), Executors.newFixedThreadPool(3),MainThreadExecutor())
    fun diskIO(): Executor {
        return mDiskIO
    }
    fun networkIO(): Executor {
        return mNetworkIO
    }
    fun mainThread(): Executor {
        return mMainThread
    }

    private class MainThreadExecutor : Executor {
        private val mainThreadHandler = Handler(Looper.getMainLooper())

        override fun execute(command: Runnable) {
            mainThreadHandler.post(command)
        }
    }
}
