/*
 * Tests ServicesRegistry directly on an empty registry: a key that differs only by name is not
 * found, and one registration is built once however often it is resolved.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.GetRequestPolicy
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertSame
import kotlin.test.assertTrue

class ServicesRegistryTest {
    private val registry = ServicesRegistry()

    @Test
    fun keysDifferByName() {
        registry.registerService(ServiceKey("init_req", GetRequestPolicy::class)) { GetRequestPolicy() }
        val error = assertFailsWith<IllegalStateException> {
            // Same class but a different name: ServiceKey equality needs both parts to match, so
            // this lookup misses and throws.
            registry.resolveService(ServiceKey("other_req", GetRequestPolicy::class))
        }
        assertTrue("other_req" in error.message!!, error.message)
    }

    @Test
    fun oneInstancePerRegistration() {
        var created = 0
        // The counter inside the factory shows that the lazy entry ran only once across two
        // resolves.
        registry.registerService(ServiceKey("init_req", GetRequestPolicy::class)) { created++; GetRequestPolicy() }
        val key = ServiceKey("init_req", GetRequestPolicy::class)
        assertSame(registry.resolveService(key), registry.resolveService(key))
        assertEquals(1, created)
    }
}
