/*
 * Creates TriggerInitializeListener with the dispatcher registered as main_dispatcher, fetched
 * from the registry on every invoke. That key differs from the default_dispatcher used by the
 * event observer factories.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.TriggerInitializeListener
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.CoroutineDispatcher

internal class TriggerInitializeListenerFactory(
    private val registry: ServicesRegistry,
) : Function0<TriggerInitializeListener> {
    override fun invoke(): TriggerInitializeListener {
        return TriggerInitializeListener(
            registry.resolveService(ServiceKey("main_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher,
        )
    }
}
