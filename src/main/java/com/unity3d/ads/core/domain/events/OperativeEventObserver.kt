/*
 * Holds five private collaborators and declares nothing else: a payload request builder, a
 * dispatcher, the operative event repository, a request data source and a background worker.
 * EventObservers takes one, and the registry builds it through OperativeEventObserverFactory.
 */
package com.unity3d.ads.core.domain.events

import com.unity3d.ads.core.data.datasource.UniversalRequestDataSource
import com.unity3d.ads.core.data.repository.OperativeEventRepository
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.work.BackgroundWorker
import kotlinx.coroutines.CoroutineDispatcher

class OperativeEventObserver(
    private val getUniversalRequestForPayLoad: GetUniversalRequestForPayLoad,
    private val defaultDispatcher: CoroutineDispatcher,
    private val operativeEventRepository: OperativeEventRepository,
    private val universalRequestDataSource: UniversalRequestDataSource,
    private val backgroundWorker: BackgroundWorker,
)
