package dev.garrafen.connectivity.tools

import android.content.Context
import androidx.startup.Initializer
import app.core.ContextProvider

/**
 * Android Startup [Initializer] that initializes the [ContextProvider] and returns it.
 *
 * Ran automatically during startup, so shouldn't need to be called manually.
 */
public class ContextProviderInitializer : Initializer<ContextProvider> {

    /**
     * Reuses any existing instance, so repeated calls return the same provider and keep the first
     * context given.
     */
    override fun create(context: Context): ContextProvider {
        if (ContextProvider.instance == null) {
            ContextProvider.instance = ContextProvider(context)
        }
        return ContextProvider.instance!!
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
