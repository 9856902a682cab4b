/*
 * Memberless class whose factory is registered without being passed the registry.
 */
package com.unity3d.ads.core.domain.events

class GetDiagnosticEventBatchRequest
