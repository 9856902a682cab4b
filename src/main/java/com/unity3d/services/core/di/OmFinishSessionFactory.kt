/*
 * Builds the open-measurement session finisher from the measurement repository and the diagnostic
 * event sender, the same pair the start-session and impression factories request.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.om.AndroidOmFinishSession
import com.unity3d.ads.core.domain.om.OmFinishSession
import kotlin.jvm.functions.Function0

internal class OmFinishSessionFactory(private val registry: ServicesRegistry) : Function0<OmFinishSession> {
    override fun invoke(): OmFinishSession {
        // Each invoke returns a new AndroidOmFinishSession behind the OmFinishSession interface.
        return AndroidOmFinishSession(
            registry.resolveService(ServiceKey("", OpenMeasurementRepository::class)) as OpenMeasurementRepository,
            registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent,
        )
    }
}
