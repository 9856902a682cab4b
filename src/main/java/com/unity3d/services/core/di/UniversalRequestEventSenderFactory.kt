/*
 * Builds the sender of universal request events by pairing the gateway client with the gateway
 * response handler, both resolved from the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.events.HandleGatewayEventResponse
import com.unity3d.ads.core.domain.events.UniversalRequestEventSender
import com.unity3d.ads.gatewayclient.GatewayClient
import kotlin.jvm.functions.Function0

internal class UniversalRequestEventSenderFactory(
    private val registry: ServicesRegistry,
) : Function0<UniversalRequestEventSender> {
    override fun invoke(): UniversalRequestEventSender {
        // Both arguments are fetched on each invoke, in order, and cast to their types. A failed
        // cast aborts construction.
        return UniversalRequestEventSender(
            registry.resolveService(ServiceKey("", GatewayClient::class)) as GatewayClient,
            registry.resolveService(ServiceKey("", HandleGatewayEventResponse::class)) as HandleGatewayEventResponse,
        )
    }
}
