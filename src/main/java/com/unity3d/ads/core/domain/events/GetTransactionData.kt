/*
 * Memberless interface that the registry resolves to GetAndroidTransactionData, as
 * ServiceProviderTest checks.
 */
package com.unity3d.ads.core.domain.events

interface GetTransactionData
