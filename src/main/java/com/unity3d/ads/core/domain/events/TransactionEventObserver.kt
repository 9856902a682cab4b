/*
 * Holds six private collaborators and declares nothing else. Its GetRequestPolicy and
 * ByteStringDataSource are registered only under names ("init_req" or "other_req" for the policy,
 * "iap_transaction.pb" for the data source), so resolving either with an empty name throws
 * IllegalStateException.
 */
package com.unity3d.ads.core.domain.events

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.repository.TransactionEventRepository
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.gatewayclient.GatewayClient
import kotlinx.coroutines.CoroutineDispatcher

class TransactionEventObserver(
    private val getUniversalRequestForPayLoad: GetUniversalRequestForPayLoad,
    private val defaultDispatcher: CoroutineDispatcher,
    private val transactionEventRepository: TransactionEventRepository,
    private val gatewayClient: GatewayClient,
    private val getRequestPolicy: GetRequestPolicy,
    private val byteStringDataSource: ByteStringDataSource,
)
