/*
 * Wires GetOperativeEventApi from the operative event repository and the operative event request
 * builder, both looked up in the registry on each invocation.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.OperativeEventRepository
import com.unity3d.ads.core.domain.events.GetOperativeEventApi
import com.unity3d.ads.core.domain.events.GetOperativeEventRequest
import kotlin.jvm.functions.Function0

internal class GetOperativeEventApiFactory(
    private val registry: ServicesRegistry,
) : Function0<GetOperativeEventApi> {
    override fun invoke(): GetOperativeEventApi {
        // The repository comes first and the request builder second. Each argument is cast to its
        // own distinct type, so swapping them would not compile.
        return GetOperativeEventApi(
            registry.resolveService(ServiceKey("", OperativeEventRepository::class)) as OperativeEventRepository,
            registry.resolveService(ServiceKey("", GetOperativeEventRequest::class)) as GetOperativeEventRequest,
        )
    }
}
