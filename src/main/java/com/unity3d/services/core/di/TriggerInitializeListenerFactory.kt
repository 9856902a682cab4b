package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.TriggerInitializeListener
import d6.k0_2
import kotlin.jvm.functions.Function0

internal class TriggerInitializeListenerFactory(
    private val registry: ServicesRegistry,
) : Function0<TriggerInitializeListener> {
    override fun invoke(): TriggerInitializeListener {
        // Uses the dispatcher registered under "main_dispatcher". The event observers take
        // "default_dispatcher" instead.
        return TriggerInitializeListener(
            registry.resolveService(ServiceKey("main_dispatcher", k0_2::class)) as k0_2,
        )
    }
}
