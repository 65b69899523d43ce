package components

import javax.inject.Provider

/** Makes a component on request; instance hands out the shared provider (SharedUtils.get). */
class ComponentProvider(private val factory: () -> Any?) {
    fun create(): Any? = factory()

    companion object {
        @JvmField
        var instance: Provider<ComponentProvider> = Provider { ComponentProvider { null } }
    }
}
