/*
 * Declares a memberless class taken by TriggerAndroidInitializationCompletedRequest as a
 * dependency.
 */
package com.unity3d.ads.core.domain

class GetInitializationCompletedRequest
