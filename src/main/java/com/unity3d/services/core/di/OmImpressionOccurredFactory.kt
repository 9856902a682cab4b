/*
 * Provides the impression-occurred step of open measurement, resolving the measurement repository
 * and the diagnostic event sender from the registry at call time.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.om.AndroidOmImpressionOccurred
import com.unity3d.ads.core.domain.om.OmImpressionOccurred
import kotlin.jvm.functions.Function0

internal class OmImpressionOccurredFactory(private val registry: ServicesRegistry) : Function0<OmImpressionOccurred> {
    override fun invoke(): OmImpressionOccurred {
        // The two arguments are resolved in order, repository first. If either lookup or cast
        // fails, no AndroidOmImpressionOccurred is created.
        return AndroidOmImpressionOccurred(
            registry.resolveService(ServiceKey("", OpenMeasurementRepository::class)) as OpenMeasurementRepository,
            registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent,
        )
    }
}
