/*
 * Fills a new ServicesRegistry in one pass and returns it. Plain services get no-argument
 * constructors, and the dispatcher keys are derived from the registered ISDKDispatchers. Composite
 * services get factory objects that hold the registry, so those factories can resolve their own
 * dependencies. Registering only stores lazy factories, so nothing is built during initialize, and
 * a factory may depend on a key registered after it. What must hold is that a key is registered
 * before anything resolves it.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.datasource.UniversalRequestDataSource
import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.data.repository.OperativeEventRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.data.repository.TransactionEventRepository
import com.unity3d.ads.core.domain.GetByteStringId
import com.unity3d.ads.core.domain.GetInitializationCompletedRequest
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.GetSharedDataTimestamps
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.TriggerInitializationCompletedRequest
import com.unity3d.ads.core.domain.TriggerInitializeListener
import com.unity3d.ads.core.domain.events.DiagnosticEventObserver
import com.unity3d.ads.core.domain.events.EventObservers
import com.unity3d.ads.core.domain.events.GetDiagnosticEventBatchRequest
import com.unity3d.ads.core.domain.events.GetDiagnosticEventRequest
import com.unity3d.ads.core.domain.events.GetOperativeEventApi
import com.unity3d.ads.core.domain.events.GetOperativeEventRequest
import com.unity3d.ads.core.domain.events.GetTransactionData
import com.unity3d.ads.core.domain.events.GetTransactionRequest
import com.unity3d.ads.core.domain.events.HandleGatewayEventResponse
import com.unity3d.ads.core.domain.events.OperativeEventObserver
import com.unity3d.ads.core.domain.events.TransactionEventObserver
import com.unity3d.ads.core.domain.events.UniversalRequestEventSender
import com.unity3d.ads.core.domain.om.AndroidOmInteraction
import com.unity3d.ads.core.domain.om.OmFinishSession
import com.unity3d.ads.core.domain.om.OmImpressionOccurred
import com.unity3d.ads.core.domain.work.BackgroundWorker
import com.unity3d.ads.gatewayclient.GatewayClient
import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.SDKDispatchers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/**
 * Builds one registry with every service under the keys the factories look up.
 */
object ServiceProvider {
    /**
     * Each call returns a separate registry, so two calls yield two independent sets of instances,
     * including separate public_job and SDKDispatchers objects.
     */
    fun initialize(): ServicesRegistry {
        val registry = ServicesRegistry()
        with(registry) {
            // Most keys carry an empty name, which gives the type a single registration. Lookups
            // must pass the same empty name, because ServiceKey compares name and class together,
            // so ServiceKey("x", CampaignRepository::class) would not find this entry.
            registerService(ServiceKey("", OpenMeasurementRepository::class)) { OpenMeasurementRepository() }
            registerService(ServiceKey("", DiagnosticEventRepository::class)) { DiagnosticEventRepository() }
            registerService(ServiceKey("", OperativeEventRepository::class)) { OperativeEventRepository() }
            registerService(ServiceKey("", CampaignRepository::class)) { CampaignRepository() }
            registerService(ServiceKey("", DeviceInfoRepository::class)) { DeviceInfoRepository() }
            registerService(ServiceKey("", SessionRepository::class)) { SessionRepository() }
            registerService(ServiceKey("", TransactionEventRepository::class)) { TransactionEventRepository() }
            registerService(ServiceKey("", UniversalRequestDataSource::class)) { UniversalRequestDataSource() }
            // This is the only data source with a non-empty name. Looking up ByteStringDataSource
            // under an empty name throws, because no entry exists for that key.
            registerService(ServiceKey("iap_transaction.pb", ByteStringDataSource::class)) { ByteStringDataSource() }
            registerService(ServiceKey("", BackgroundWorker::class)) { BackgroundWorker() }
            registerService(ServiceKey("", GatewayClient::class)) { GatewayClient() }
            registerService(ServiceKey("", SendDiagnosticEvent::class)) { SendDiagnosticEvent() }
            registerService(ServiceKey("", GetUniversalRequestForPayLoad::class)) { GetUniversalRequestForPayLoad() }
            registerService(ServiceKey("", GetSharedDataTimestamps::class)) { GetSharedDataTimestamps() }
            registerService(ServiceKey("", GetByteStringId::class)) { GetByteStringId() }
            registerService(ServiceKey("", GetInitializationCompletedRequest::class)) { GetInitializationCompletedRequest() }
            // One class is registered twice, told apart only by name. As separate keys, each gets
            // its own lazy entry and so its own GetRequestPolicy instance, and no empty-name key
            // exists for this class.
            registerService(ServiceKey("init_req", GetRequestPolicy::class)) { GetRequestPolicy() }
            registerService(ServiceKey("other_req", GetRequestPolicy::class)) { GetRequestPolicy() }

            // Registered under the interface rather than under SDKDispatchers, because that is the
            // key dispatchers() looks up.
            registerService(ServiceKey("", ISDKDispatchers::class)) { SDKDispatchers() }
            // The lambda runs on the first resolve of this key and calls dispatchers(). Resolving
            // default_dispatcher or main_dispatcher therefore builds SDKDispatchers if nothing has
            // built it yet, and both keys read that one instance.
            registerService(ServiceKey("default_dispatcher", CoroutineDispatcher::class)) { dispatchers().default }
            registerService(ServiceKey("main_dispatcher", CoroutineDispatcher::class)) { dispatchers().main }
            // A single handler for uncaught coroutine failures; it only prints the stack trace, so
            // a failure reaching it is logged but not rethrown.
            registerService(ServiceKey("sdk", CoroutineExceptionHandler::class)) {
                CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }
            }
            // A SupervisorJob, so a failing child cancels neither it nor its other children, while
            // cancelling it cancels every child. ServiceProviderTest shows that omid_scope becomes
            // inactive when this job is cancelled.
            registerService(ServiceKey("public_job", Job::class)) { SupervisorJob() }

            // From here on, each factory object is created immediately with the registry, because
            // a bound reference evaluates its receiver at once. Only invoke is deferred to the
            // first resolve, so these factory objects exist after initialize even if their
            // services are never resolved.
            registerService(ServiceKey("", AndroidOmInteraction::class), AndroidOmInteractionFactory(registry)::invoke)
            registerService(ServiceKey("", OmImpressionOccurred::class), OmImpressionOccurredFactory(registry)::invoke)
            registerService(ServiceKey("", OmFinishSession::class), OmFinishSessionFactory(registry)::invoke)
            registerService(ServiceKey("", DiagnosticEventObserver::class), DiagnosticEventObserverFactory(registry)::invoke)
            registerService(ServiceKey("", OperativeEventObserver::class), OperativeEventObserverFactory(registry)::invoke)
            registerService(ServiceKey("", TransactionEventObserver::class), TransactionEventObserverFactory(registry)::invoke)
            registerService(ServiceKey("", EventObservers::class), EventObserversFactory(registry)::invoke)
            // This factory is passed no registry, unlike its neighbours; the same holds for
            // HandleGatewayEventResponseFactory below.
            registerService(ServiceKey("", GetDiagnosticEventBatchRequest::class), GetDiagnosticEventBatchRequestFactory::invoke)
            registerService(ServiceKey("", GetDiagnosticEventRequest::class), GetDiagnosticEventRequestFactory(registry)::invoke)
            registerService(ServiceKey("", GetOperativeEventApi::class), GetOperativeEventApiFactory(registry)::invoke)
            registerService(ServiceKey("", GetOperativeEventRequest::class), GetOperativeEventRequestFactory(registry)::invoke)
            registerService(ServiceKey("", GetTransactionData::class), GetTransactionDataFactory(registry)::invoke)
            registerService(ServiceKey("", GetTransactionRequest::class), GetTransactionRequestFactory(registry)::invoke)
            registerService(ServiceKey("", HandleGatewayEventResponse::class), HandleGatewayEventResponseFactory::invoke)
            registerService(ServiceKey("", UniversalRequestEventSender::class), UniversalRequestEventSenderFactory(registry)::invoke)
            registerService(
                ServiceKey("", TriggerInitializationCompletedRequest::class),
                TriggerInitializationCompletedRequestFactory(registry)::invoke,
            )
            registerService(ServiceKey("", TriggerInitializeListener::class), TriggerInitializeListenerFactory(registry)::invoke)
            // The only factory key with a name, and the only factory also given a UnityAdsModule,
            // which is created once here. ServiceProviderTest shows that the scope it yields ends
            // when public_job is cancelled.
            registerService(ServiceKey("omid_scope", CoroutineScope::class), OmidCoroutineScopeFactory(UnityAdsModule(), registry)::invoke)
        }
        // No service has been built yet; each one is created on its first resolveService call.
        return registry
    }

    /**
     * Resolves the empty-named ISDKDispatchers entry and casts it. The first call builds
     * SDKDispatchers, and every later call from either dispatcher key gets that same object.
     */
    private fun ServicesRegistry.dispatchers() = resolveService(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers
}
