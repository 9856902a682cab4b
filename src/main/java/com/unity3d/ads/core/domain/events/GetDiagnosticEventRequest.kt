/*
 * Holds only a GetSharedDataTimestamps given at construction and declares nothing else.
 */
package com.unity3d.ads.core.domain.events

import com.unity3d.ads.core.domain.GetSharedDataTimestamps

class GetDiagnosticEventRequest(
    private val getSharedDataTimestamps: GetSharedDataTimestamps,
)
