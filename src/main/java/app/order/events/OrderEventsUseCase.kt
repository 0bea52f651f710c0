/*
 * Single suspending entry point for sending the events of a placed order.
 */
package app.order.events

interface OrderEventsUseCase {
    suspend fun execute(params: SendOrderEventsParams)
}
