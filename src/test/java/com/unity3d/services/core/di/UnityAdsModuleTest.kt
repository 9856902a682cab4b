/*
 * Checks that a coroutine failing in the omid scope reaches the given handler and leaves the
 * parent job active.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue

class UnityAdsModuleTest {
    private val dispatchers = object : ISDKDispatchers {
        // Unconfined runs the launched coroutine at once on the caller's thread, so the failure is
        // handled before launch returns and the assertions need no waiting.
        override val main: CoroutineDispatcher = Dispatchers.Unconfined
        override val default: CoroutineDispatcher = Dispatchers.Unconfined
    }

    @Test
    fun failedCoroutineReachesHandlerAndSparesParentJob() {
        val caught = mutableListOf<Throwable>()
        val parentJob = Job()
        val scope = UnityAdsModule().omidCoroutineScope(dispatchers, CoroutineExceptionHandler { _, e -> caught += e }, parentJob)
        val failure = IllegalStateException("measurement failed")
        scope.launch { throw failure }
        assertEquals(listOf<Throwable>(failure), caught)
        // The scope's SupervisorJob absorbs the child's failure, so the parent job stays active.
        assertTrue(parentJob.isActive)
    }
}
