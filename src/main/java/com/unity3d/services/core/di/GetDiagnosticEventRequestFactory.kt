/*
 * Builds GetDiagnosticEventRequest on each call of invoke, passing in the shared-data timestamp
 * provider fetched from the registry and cast to GetSharedDataTimestamps.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.GetSharedDataTimestamps
import com.unity3d.ads.core.domain.events.GetDiagnosticEventRequest
import kotlin.jvm.functions.Function0

internal class GetDiagnosticEventRequestFactory(
    private val registry: ServicesRegistry,
) : Function0<GetDiagnosticEventRequest> {
    override fun invoke(): GetDiagnosticEventRequest {
        return GetDiagnosticEventRequest(
            registry.resolveService(ServiceKey("", GetSharedDataTimestamps::class)) as GetSharedDataTimestamps,
        )
    }
}
