/*
 * Supplies kotlinx's standard Main and Default dispatchers; Main needs a platform main-thread
 * dispatcher at runtime.
 */
package com.unity3d.services.core.domain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class SDKDispatchers : ISDKDispatchers {
    override val main: CoroutineDispatcher = Dispatchers.Main
    override val default: CoroutineDispatcher = Dispatchers.Default
}
