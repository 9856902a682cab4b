/*
 * Combines one dispatcher from a dispatcher set, an exception handler and a parent job into a
 * single CoroutineScope context; the set's default dispatcher is not used.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/**
 * Keeps no state, and every call makes a new SupervisorJob, so scopes built from one parent are
 * independent of each other.
 */
class UnityAdsModule {
    // Open measurement runs on the main thread. The scope's job is a child of the SDK's public
    // job, so cancelling that job cancels the scope, and one failed coroutine does not cancel it.
    fun omidCoroutineScope(
        dispatchers: ISDKDispatchers,
        errorHandler: CoroutineExceptionHandler,
        parentJob: Job,
    ): CoroutineScope = CoroutineScope(dispatchers.main + errorHandler + SupervisorJob(parentJob))
}
