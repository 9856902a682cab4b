/*
 * Implements TriggerInitializationCompletedRequest, which has no members, and holds the request
 * builder, request policy, gateway client and diagnostic sender it is constructed with.
 */
package com.unity3d.ads.core.domain

import com.unity3d.ads.gatewayclient.GatewayClient

class TriggerAndroidInitializationCompletedRequest(
    private val getInitializationCompletedRequest: GetInitializationCompletedRequest,
    private val getRequestPolicy: GetRequestPolicy,
    private val gatewayClient: GatewayClient,
    private val sendDiagnosticEvent: SendDiagnosticEvent,
) : TriggerInitializationCompletedRequest
