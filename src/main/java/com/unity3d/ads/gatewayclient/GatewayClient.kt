/*
 * Memberless class built with no arguments, taken by the transaction observer, event sender and
 * initialization trigger.
 */
package com.unity3d.ads.gatewayclient

class GatewayClient
