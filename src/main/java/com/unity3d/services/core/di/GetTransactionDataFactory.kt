/*
 * Returns the Android implementation of GetTransactionData, built from the byte-string id service
 * in the registry. Callers see only the GetTransactionData interface.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.GetByteStringId
import com.unity3d.ads.core.domain.events.GetAndroidTransactionData
import com.unity3d.ads.core.domain.events.GetTransactionData
import kotlin.jvm.functions.Function0

internal class GetTransactionDataFactory(
    private val registry: ServicesRegistry,
) : Function0<GetTransactionData> {
    override fun invoke(): GetTransactionData {
        return GetAndroidTransactionData(
            registry.resolveService(ServiceKey("", GetByteStringId::class)) as GetByteStringId,
        )
    }
}
