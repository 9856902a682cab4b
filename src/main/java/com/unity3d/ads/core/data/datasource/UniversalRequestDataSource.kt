/*
 * Declares a memberless class that the registry builds with no arguments.
 */
package com.unity3d.ads.core.data.datasource

class UniversalRequestDataSource
