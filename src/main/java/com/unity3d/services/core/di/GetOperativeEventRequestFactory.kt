/*
 * Produces GetOperativeEventRequest from four registry services: the byte-string id generator and
 * the device info, session and campaign repositories. All four are fetched in argument order
 * whenever invoke runs, and each is cast to its expected type.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetByteStringId
import com.unity3d.ads.core.domain.events.GetOperativeEventRequest
import kotlin.jvm.functions.Function0

internal class GetOperativeEventRequestFactory(
    private val registry: ServicesRegistry,
) : Function0<GetOperativeEventRequest> {
    override fun invoke(): GetOperativeEventRequest {
        // GetTransactionDataFactory also requests the GetByteStringId key, so both builders
        // receive whatever the registry returns for that one key.
        return GetOperativeEventRequest(
            registry.resolveService(ServiceKey("", GetByteStringId::class)) as GetByteStringId,
            registry.resolveService(ServiceKey("", DeviceInfoRepository::class)) as DeviceInfoRepository,
            registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository,
            registry.resolveService(ServiceKey("", CampaignRepository::class)) as CampaignRepository,
        )
    }
}
