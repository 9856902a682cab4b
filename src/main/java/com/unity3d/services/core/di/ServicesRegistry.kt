/*
 * Stores services as Lazy values keyed by ServiceKey; construction, and any exception it throws,
 * happens inside resolveService.
 */
package com.unity3d.services.core.di

/**
 * Holds every service of the SDK's core. Each registration is created once, on its first
 * resolve, and that same instance is returned after.
 */
class ServicesRegistry {
    private val services = mutableMapOf<ServiceKey, Lazy<Any>>()

    fun <T : Any> registerService(key: ServiceKey, factory: () -> T) {
        // lazy() with no mode is synchronized, so concurrent first resolves run the factory once.
        // If the factory throws, nothing is cached and the next resolve tries again. Registering
        // the same key again replaces its entry.
        services[key] = lazy(factory)
    }

    fun resolveService(key: ServiceKey): Any {
        val service = services[key]
            ?: throw IllegalStateException("No service registered as \"${key.name}\" for ${key.instanceClass.qualifiedName}")
        return service.value
    }
}
