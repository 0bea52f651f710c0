/*
 * Provides a serializable map from EventKey to event lists, written through EventMapProxy.
 * writeReplace gives the proxy the live map, and the proxy's readResolve rebuilds a
 * PersistedEventMap from it. Each method returns early once CrashShieldHelper reports this
 * instance, and any throwable is reported against the instance rather than rethrown.
 */
package app.events

import app.crashshield.CrashShieldHelper
import java.io.Serializable

internal class PersistedEventMap() : Serializable {

    val eventsByKey = hashMapOf<EventKey, MutableList<DefaultCreateOrderUseCase>>()

    internal constructor(appEventMap: HashMap<EventKey, MutableList<DefaultCreateOrderUseCase>>) : this() {
        eventsByKey.putAll(appEventMap)
    }

    private fun writeReplace(): Any? {
        // A reported instance is written as null in place of the proxy.
        if (CrashShieldHelper.isReported(this)) return null
        return try {
            // The proxy receives the same map object, not a copy.
            EventMapProxy(eventsByKey)
        } catch (t: Throwable) {
            CrashShieldHelper.reportCrash(t, this)
            null
        }
    }

    internal fun addEvents(
        key: EventKey,
        appEvents: List<DefaultCreateOrderUseCase>,
    ) {
        if (CrashShieldHelper.isReported(this)) return

        try {
            // A new key gets its own mutable copy of the incoming list, so the caller's list is
            // never changed. An existing key has the events appended, duplicates included.
            if (!eventsByKey.containsKey(key)) {
                eventsByKey[key] = appEvents.toMutableList()
            } else eventsByKey[key]?.addAll(appEvents)
        } catch (t: Throwable) {
            CrashShieldHelper.reportCrash(t, this)
        }
    }

    internal class EventMapProxy(
        val proxyEvents: HashMap<EventKey, MutableList<DefaultCreateOrderUseCase>>,
    ) : Serializable {
        /**
         * Deserialization goes through the secondary constructor, which puts all proxy entries
         * into a fresh map.
         */
        private fun readResolve(): Any = PersistedEventMap(proxyEvents)

        companion object {
            // Both classes use this serialVersionUID. Changing it makes streams written with the
            // old value fail to deserialize.
            private const val serialVersionUID = 20160629001L
        }
    }

    companion object {
        private const val serialVersionUID = 20160629001L
    }
}
