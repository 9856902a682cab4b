/*
 * Checks the wiring that ServiceProvider.initialize sets up. Every factory-built key with an empty
 * name must resolve to a specific concrete class, and the omid scope must stop once public_job is
 * cancelled. Resolving goes through the real factories, so these tests also exercise how those
 * factories construct their services.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.TriggerAndroidInitializationCompletedRequest
import com.unity3d.ads.core.domain.TriggerInitializationCompletedRequest
import com.unity3d.ads.core.domain.TriggerInitializeListener
import com.unity3d.ads.core.domain.events.DiagnosticEventObserver
import com.unity3d.ads.core.domain.events.EventObservers
import com.unity3d.ads.core.domain.events.GetAndroidTransactionData
import com.unity3d.ads.core.domain.events.GetCommonTransactionRequest
import com.unity3d.ads.core.domain.events.GetDiagnosticEventBatchRequest
import com.unity3d.ads.core.domain.events.GetDiagnosticEventRequest
import com.unity3d.ads.core.domain.events.GetOperativeEventApi
import com.unity3d.ads.core.domain.events.GetOperativeEventRequest
import com.unity3d.ads.core.domain.events.GetTransactionData
import com.unity3d.ads.core.domain.events.GetTransactionRequest
import com.unity3d.ads.core.domain.events.HandleGatewayAndroidEventResponse
import com.unity3d.ads.core.domain.events.HandleGatewayEventResponse
import com.unity3d.ads.core.domain.events.OperativeEventObserver
import com.unity3d.ads.core.domain.events.TransactionEventObserver
import com.unity3d.ads.core.domain.events.UniversalRequestEventSender
import com.unity3d.ads.core.domain.om.AndroidOmFinishSession
import com.unity3d.ads.core.domain.om.AndroidOmImpressionOccurred
import com.unity3d.ads.core.domain.om.AndroidOmInteraction
import com.unity3d.ads.core.domain.om.AndroidOmStartSession
import com.unity3d.ads.core.domain.om.OmFinishSession
import com.unity3d.ads.core.domain.om.OmImpressionOccurred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlin.reflect.KClass
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class ServiceProviderTest {
    /**
     * Each test instance gets a fresh registry, so the singletons built and the public_job
     * cancelled in one test do not carry into another.
     */
    private val registry = ServiceProvider.initialize()

    /**
     * Each pair is a key class and the class the built instance must have. The key always has an
     * empty name, and the comparison is exact class equality, so a subclass of the expected type
     * fails.
     */
    private fun assertBuilds(vararg expected: Pair<KClass<*>, KClass<*>>) {
        for ((key, built) in expected) {
            // The message names the key, so the failing pair among several is clear.
            assertEquals(built, registry.resolveService(ServiceKey("", key))::class, "for $key")
        }
    }

    /**
     * Maps interfaces to their Android implementations; AndroidOmInteraction is the case whose
     * implementation name does not follow the interface name.
     */
    @Test
    fun openMeasurement() = assertBuilds(
        AndroidOmInteraction::class to AndroidOmStartSession::class,
        OmImpressionOccurred::class to AndroidOmImpressionOccurred::class,
        OmFinishSession::class to AndroidOmFinishSession::class,
    )

    /**
     * Concrete classes registered under themselves must come back as exactly that class.
     */
    @Test
    fun eventObservers() = assertBuilds(
        DiagnosticEventObserver::class to DiagnosticEventObserver::class,
        OperativeEventObserver::class to OperativeEventObserver::class,
        TransactionEventObserver::class to TransactionEventObserver::class,
        EventObservers::class to EventObservers::class,
    )

    /**
     * Covers both factory styles: GetDiagnosticEventBatchRequest's factory gets no registry, while
     * the others get it.
     */
    @Test
    fun requestBuilders() = assertBuilds(
        GetDiagnosticEventRequest::class to GetDiagnosticEventRequest::class,
        GetDiagnosticEventBatchRequest::class to GetDiagnosticEventBatchRequest::class,
        GetOperativeEventRequest::class to GetOperativeEventRequest::class,
        GetOperativeEventApi::class to GetOperativeEventApi::class,
        GetTransactionData::class to GetAndroidTransactionData::class,
        GetTransactionRequest::class to GetCommonTransactionRequest::class,
    )

    /**
     * HandleGatewayEventResponse goes through the other factory that is registered without the
     * registry.
     */
    @Test
    fun gatewaySending() = assertBuilds(
        UniversalRequestEventSender::class to UniversalRequestEventSender::class,
        HandleGatewayEventResponse::class to HandleGatewayAndroidEventResponse::class,
    )

    /**
     * Checks an interface mapping and a concrete self-registered key together.
     */
    @Test
    fun initialization() = assertBuilds(
        TriggerInitializationCompletedRequest::class to TriggerAndroidInitializationCompletedRequest::class,
        TriggerInitializeListener::class to TriggerInitializeListener::class,
    )

    /**
     * The scope is resolved first and seen to be active. Cancelling public_job then ends it,
     * because the scope's SupervisorJob is a child of that job.
     */
    @Test
    fun omidScopeEndsWithThePublicJob() {
        val scope = registry.resolveService(ServiceKey("omid_scope", CoroutineScope::class)) as CoroutineScope
        assertTrue(scope.isActive)
        (registry.resolveService(ServiceKey("public_job", Job::class)) as Job).cancel()
        assertFalse(scope.isActive)
    }
}
