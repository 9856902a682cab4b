/*
 * Memberless class built with no arguments; the operative and diagnostic observers take one.
 */
package com.unity3d.ads.core.domain.work

class BackgroundWorker
