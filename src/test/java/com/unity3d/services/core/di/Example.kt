/*
 * Runs a demonstration on a fresh registry. It prints the concrete class behind every
 * factory-built key, shows the omid scope going inactive once public_job is cancelled, and prints
 * the error for an unregistered key. The scope is resolved before the cancel, so both of its
 * states are read from one instance.
 */
package com.unity3d.services.core.di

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
import com.unity3d.ads.gatewayclient.GatewayClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive

fun main() {
    val registry = ServiceProvider.initialize()
    // All these keys use the empty name, matching their registrations; omid_scope is added
    // separately because it is the one factory-built service registered under a name.
    val keys = listOf(
        AndroidOmInteraction::class, OmImpressionOccurred::class, OmFinishSession::class,
        DiagnosticEventObserver::class, OperativeEventObserver::class, TransactionEventObserver::class,
        EventObservers::class, GetDiagnosticEventBatchRequest::class, GetDiagnosticEventRequest::class,
        GetOperativeEventApi::class, GetOperativeEventRequest::class, GetTransactionData::class,
        GetTransactionRequest::class, HandleGatewayEventResponse::class, UniversalRequestEventSender::class,
        TriggerInitializationCompletedRequest::class, TriggerInitializeListener::class,
    ).map { ServiceKey("", it) } + ServiceKey("omid_scope", CoroutineScope::class)
    for (key in keys) {
        // Empty names print as the class's simple name, giving lines such as "AndroidOmInteraction
        // -> AndroidOmStartSession", while the named key prints as "omid_scope".
        val name = key.name.ifEmpty { key.instanceClass.simpleName }
        println("$name -> ${registry.resolveService(key)::class.simpleName}")
    }

    // Returns the instance already built in the loop, since each registration is built only once.
    val scope = registry.resolveService(ServiceKey("omid_scope", CoroutineScope::class)) as CoroutineScope
    println("omid_scope active: ${scope.isActive}")
    (registry.resolveService(ServiceKey("public_job", Job::class)) as Job).cancel()
    // Prints false, because the scope's job is a child of public_job, which the previous statement
    // cancelled.
    println("omid_scope active after public_job is cancelled: ${scope.isActive}")

    try {
        // No entry has the name "missing", so this throws IllegalStateException, and the message
        // names both "missing" and GatewayClient's qualified class name.
        registry.resolveService(ServiceKey("missing", GatewayClient::class))
    } catch (e: IllegalStateException) {
        println("missing key: ${e.message}")
    }
}
