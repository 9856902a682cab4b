/*
 * Memberless interface that the registry resolves to AndroidOmStartSession, as ServiceProviderTest
 * checks.
 */
package com.unity3d.ads.core.domain.om

interface AndroidOmInteraction
