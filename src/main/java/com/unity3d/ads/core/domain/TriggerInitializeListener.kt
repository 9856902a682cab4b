/*
 * Holds only the CoroutineDispatcher passed in; the registry builds this class itself.
 */
package com.unity3d.ads.core.domain

import kotlinx.coroutines.CoroutineDispatcher

class TriggerInitializeListener(
    private val mainDispatcher: CoroutineDispatcher,
)
