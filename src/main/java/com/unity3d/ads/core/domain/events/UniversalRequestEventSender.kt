/*
 * Holds a GatewayClient and a HandleGatewayEventResponse as private properties and declares
 * nothing more.
 */
package com.unity3d.ads.core.domain.events

import com.unity3d.ads.gatewayclient.GatewayClient

class UniversalRequestEventSender(
    private val gatewayClient: GatewayClient,
    private val handleGatewayEventResponse: HandleGatewayEventResponse,
)
