/*
 * Declares a memberless class that GetDiagnosticEventRequest takes as a dependency.
 */
package com.unity3d.ads.core.domain

class GetSharedDataTimestamps
