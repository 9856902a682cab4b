/*
 * Supplies the open-measurement interaction as a Function0, so it can be built on demand from two
 * services in the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.om.AndroidOmInteraction
import com.unity3d.ads.core.domain.om.AndroidOmStartSession
import kotlin.jvm.functions.Function0

internal class AndroidOmInteractionFactory(private val registry: ServicesRegistry) : Function0<AndroidOmInteraction> {
    override fun invoke(): AndroidOmInteraction {
        // The declared return type is the AndroidOmInteraction interface, but each call constructs
        // a new AndroidOmStartSession from the measurement repository and the diagnostic event
        // sender.
        return AndroidOmStartSession(
            registry.resolveService(ServiceKey("", OpenMeasurementRepository::class)) as OpenMeasurementRepository,
            registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent,
        )
    }
}
