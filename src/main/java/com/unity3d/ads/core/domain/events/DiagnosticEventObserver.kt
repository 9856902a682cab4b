/*
 * Holds six private collaborators and declares nothing else: payload and batch request builders, a
 * dispatcher, the diagnostic event repository, a request data source and a background worker.
 * EventObservers takes one, and the registry builds it through DiagnosticEventObserverFactory.
 */
package com.unity3d.ads.core.domain.events

import com.unity3d.ads.core.data.datasource.UniversalRequestDataSource
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.work.BackgroundWorker
import kotlinx.coroutines.CoroutineDispatcher

class DiagnosticEventObserver(
    private val getUniversalRequestForPayLoad: GetUniversalRequestForPayLoad,
    private val getDiagnosticEventBatchRequest: GetDiagnosticEventBatchRequest,
    private val defaultDispatcher: CoroutineDispatcher,
    private val diagnosticEventRepository: DiagnosticEventRepository,
    private val universalRequestDataSource: UniversalRequestDataSource,
    private val backgroundWorker: BackgroundWorker,
)
