/*
 * Obtains the coroutine scope used for open measurement by delegating to
 * UnityAdsModule.omidCoroutineScope. It feeds that method the SDK dispatchers, an exception
 * handler and a parent job, all taken from the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal class OmidCoroutineScopeFactory(
    private val moduleInstance: UnityAdsModule,
    private val registry: ServicesRegistry,
) : Function0<CoroutineScope> {
    override fun invoke(): CoroutineScope {
        // The handler and the job come from the named keys sdk and public_job, which pick specific
        // registrations of those types.
        return moduleInstance.omidCoroutineScope(
            registry.resolveService(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers,
            registry.resolveService(ServiceKey("sdk", CoroutineExceptionHandler::class)) as CoroutineExceptionHandler,
            registry.resolveService(ServiceKey("public_job", Job::class)) as Job,
        )
    }
}
