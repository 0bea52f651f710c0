/*
 * Marker context element with no data; its companion is the key, so context[RoomContextElement]
 * finds it.
 */
package app.coroutines.room

import kotlin.coroutines.CoroutineContext

internal class RoomContextElement : CoroutineContext.Element {

    companion object RoomContextKey : CoroutineContext.Key<RoomContextElement>

    override val key: CoroutineContext.Key<RoomContextElement>
        get() = RoomContextKey
}
