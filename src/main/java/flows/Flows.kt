package flows

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/** The channel's values as a flow; each value goes to one collector only. */
fun <T> ReceiveChannel<T>.toFlow(): Flow<T> = receiveAsFlow()

/** Collects the flow, running [action] for each value in turn. */
suspend fun <T> Flow<T>.collectEach(action: suspend (T) -> Unit) = collect { action(it) }
