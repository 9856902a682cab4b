/*
 * Assembles the operative event observer from five registry services: the payload wrapper, a
 * dispatcher, the operative event repository, the request data source and the background worker.
 * It matches DiagnosticEventObserverFactory except that no batch request builder is passed.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.UniversalRequestDataSource
import com.unity3d.ads.core.data.repository.OperativeEventRepository
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.events.OperativeEventObserver
import com.unity3d.ads.core.domain.work.BackgroundWorker
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.CoroutineDispatcher

internal class OperativeEventObserverFactory(
    private val registry: ServicesRegistry,
) : Function0<OperativeEventObserver> {
    override fun invoke(): OperativeEventObserver {
        // The dispatcher is looked up under default_dispatcher, the same key the diagnostic and
        // transaction observer factories use, so all three ask for the same registration.
        return OperativeEventObserver(
            registry.resolveService(ServiceKey("", GetUniversalRequestForPayLoad::class)) as GetUniversalRequestForPayLoad,
            registry.resolveService(ServiceKey("default_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher,
            registry.resolveService(ServiceKey("", OperativeEventRepository::class)) as OperativeEventRepository,
            registry.resolveService(ServiceKey("", UniversalRequestDataSource::class)) as UniversalRequestDataSource,
            registry.resolveService(ServiceKey("", BackgroundWorker::class)) as BackgroundWorker,
        )
    }
}
