/*
 * Supplies GetTransactionRequest by constructing GetCommonTransactionRequest with the device info
 * repository from the registry. Callers depend on the interface rather than on that concrete
 * class.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.domain.events.GetCommonTransactionRequest
import com.unity3d.ads.core.domain.events.GetTransactionRequest
import kotlin.jvm.functions.Function0

internal class GetTransactionRequestFactory(
    private val registry: ServicesRegistry,
) : Function0<GetTransactionRequest> {
    override fun invoke(): GetTransactionRequest {
        return GetCommonTransactionRequest(
            registry.resolveService(ServiceKey("", DeviceInfoRepository::class)) as DeviceInfoRepository,
        )
    }
}
