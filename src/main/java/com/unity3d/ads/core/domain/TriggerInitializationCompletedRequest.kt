/*
 * Memberless interface that the registry resolves to TriggerAndroidInitializationCompletedRequest,
 * as ServiceProviderTest checks.
 */
package com.unity3d.ads.core.domain

interface TriggerInitializationCompletedRequest
