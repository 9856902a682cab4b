/*
 * Implements GetTransactionRequest and holds only a DeviceInfoRepository; the registry serves it
 * for that interface.
 */
package com.unity3d.ads.core.domain.events

import com.unity3d.ads.core.data.repository.DeviceInfoRepository

class GetCommonTransactionRequest(
    private val deviceInfoRepository: DeviceInfoRepository,
) : GetTransactionRequest
