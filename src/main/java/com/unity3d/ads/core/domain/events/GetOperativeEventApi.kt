/*
 * Holds an OperativeEventRepository and a GetOperativeEventRequest as private properties and
 * declares nothing else.
 */
package com.unity3d.ads.core.domain.events

import com.unity3d.ads.core.data.repository.OperativeEventRepository

class GetOperativeEventApi(
    private val operativeEventRepository: OperativeEventRepository,
    private val getOperativeEventRequest: GetOperativeEventRequest,
)
