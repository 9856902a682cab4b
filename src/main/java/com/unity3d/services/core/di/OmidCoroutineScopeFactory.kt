package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import d6.c2_2
import d6.l0_2
import d6.p0_2
import kotlin.jvm.functions.Function0

internal class OmidCoroutineScopeFactory(
    private val moduleInstance: UnityAdsModule,
    private val registry: ServicesRegistry,
) : Function0<p0_2> {
    override fun invoke(): p0_2 {
        // Hands scope creation to UnityAdsModule.omidCoroutineScope with the "sdk" and
        // "public_job" registrations. Argument order must match that method's parameters.
        return moduleInstance.omidCoroutineScope(
            registry.resolveService(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers,
            registry.resolveService(ServiceKey("sdk", l0_2::class)) as l0_2,
            registry.resolveService(ServiceKey("public_job", c2_2::class)) as c2_2,
        )
    }
}
