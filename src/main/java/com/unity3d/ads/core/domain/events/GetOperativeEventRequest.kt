/*
 * Holds four private dependencies and declares nothing else: an id getter and the device info,
 * session and campaign repositories. GetOperativeEventApi takes one as a dependency.
 */
package com.unity3d.ads.core.domain.events

import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetByteStringId

class GetOperativeEventRequest(
    private val getByteStringId: GetByteStringId,
    private val deviceInfoRepository: DeviceInfoRepository,
    private val sessionRepository: SessionRepository,
    private val campaignRepository: CampaignRepository,
)
