/*
 * Implements GetTransactionData and holds only a GetByteStringId; the registry serves it for that
 * interface.
 */
package com.unity3d.ads.core.domain.events

import com.unity3d.ads.core.domain.GetByteStringId

class GetAndroidTransactionData(
    private val getByteStringId: GetByteStringId,
) : GetTransactionData
