/*
 * Groups the operative, diagnostic and transaction event observers into one EventObservers holder,
 * looking each one up in the registry when invoked.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.events.DiagnosticEventObserver
import com.unity3d.ads.core.domain.events.EventObservers
import com.unity3d.ads.core.domain.events.OperativeEventObserver
import com.unity3d.ads.core.domain.events.TransactionEventObserver
import kotlin.jvm.functions.Function0

internal class EventObserversFactory(
    private val registry: ServicesRegistry,
) : Function0<EventObservers> {
    override fun invoke(): EventObservers {
        // Argument order must match the EventObservers constructor: operative, then diagnostic,
        // then transaction. A missing or mistyped registration fails here, at invoke time.
        return EventObservers(
            registry.resolveService(ServiceKey("", OperativeEventObserver::class)) as OperativeEventObserver,
            registry.resolveService(ServiceKey("", DiagnosticEventObserver::class)) as DiagnosticEventObserver,
            registry.resolveService(ServiceKey("", TransactionEventObserver::class)) as TransactionEventObserver,
        )
    }
}
