/*
 * Singleton outgoing body that carries no payload and reports zero length.
 */
package app.channel

import content.OutgoingBody

data object EmptyContent : OutgoingBody.NoBody() {
    override val contentLength: Long get() = 0L
}
