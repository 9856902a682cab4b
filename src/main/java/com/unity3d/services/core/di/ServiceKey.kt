package com.unity3d.services.core.di

import kotlin.reflect.KClass

/**
 * Names one registration: keys are built anew at every lookup, so they compare by value.
 */
data class ServiceKey(val name: String, val instanceClass: KClass<*>)
