/*
 * Implements OmFinishSession and holds an OpenMeasurementRepository and a SendDiagnosticEvent; the
 * registry serves it for that interface.
 */
package com.unity3d.ads.core.domain.om

import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent

class AndroidOmFinishSession(
    private val openMeasurementRepository: OpenMeasurementRepository,
    private val sendDiagnosticEvent: SendDiagnosticEvent,
) : OmFinishSession
