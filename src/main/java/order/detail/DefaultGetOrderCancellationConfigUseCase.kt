/*
 * Decides how an order's cancel option is shown. It is HIDE when the API gives cutoff hour 0,
 * INACTIVE when the order is cancelled or the cutoff has passed, otherwise ACTIVE. The cutoff hour
 * is looked up by a status from the session store. It is applied in the system time zone to the
 * delivery day, or to the next day when delivery is at or after that hour. The chosen DeliverySlot
 * is also kept in the deliveryDay field.
 */
package order.detail

import app.api.SessionStore
import app.order.DeliverySlot
import app.order.OrderCancellation
import app.order.OrderVisibility
import app.order.data.OrderRepository
import clock.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import kotlin.time.Duration.Companion.days

class DefaultGetOrderCancellationConfigUseCase(
    private val api: OrderRepository,
    private val cancellationRepository: SessionStore,
    private val clock: Clock
) : OrderSubmitter {
    /**
     * Delivery day reported by the most recent call on this instance.
     */
    var deliveryDay = DeliverySlot.TODAY
    /**
     * Keeps this instant's local date and sets the time to hour:00, e.g. 15:42 with hour 14 gives
     * 14:00 that date; an hour outside 0 to 23 makes LocalDateTime throw.
     */
    private fun Long.toEpochMillisAt(hour: Long): Long {
        val instant = kotlinx.datetime.Instant.fromEpochMilliseconds(this)
        val local = instant.toLocalDateTime(TimeZone.currentSystemDefault())
        return LocalDateTime(
            year = local.year,
            month = local.month,
            dayOfMonth = local.dayOfMonth,
            hour = hour.toInt(),
            minute = 0
        ).toInstant(TimeZone.currentSystemDefault()).toEpochMilliseconds()
    }


    override suspend fun getOrderCancellationConfig(
        cancelled: Boolean,
        deliveryTime: Long,
        cancelType: String?
    ): OrderCancellation {
        // The local copy shadows the field; the field is reset to TODAY first, so the early
        // returns leave it at TODAY.
        var deliveryDay = DeliverySlot.TODAY
        this.deliveryDay = deliveryDay
        // An absent stored value gives an empty status for the cutoff lookup.
        val delayShipment = cancellationRepository.get()?.status ?: ""
        val cancelCutOffHour =
            api.getOrderCancellationCutOffTime(delayShipment)

        val currentTime = clock.currentMillis()
        if (cancelCutOffHour == 0L)
            return OrderCancellation(
                OrderVisibility.HIDE,
                cancelCutOffHour,
                deliveryDay,
                currentTime
            )
        // Either the type string or the flag marks the order cancelled, and the cutoff is then not
        // checked.
        if (cancelType == "CANCELLED" || cancelled) {
            return OrderCancellation(
                OrderVisibility.INACTIVE,
                cancelCutOffHour,
                deliveryDay,
                currentTime
            )
        }
        val cutOffToday = deliveryTime.toEpochMillisAt(cancelCutOffHour)
        // Delivery before the cutoff hour of its own day stays cancellable until that cutoff, e.g.
        // cutoff 14 and delivery at 10:00 is ACTIVE until 14:00 that day.
        val isAfterRule = if (deliveryTime < cutOffToday) {
            if (currentTime >= cutOffToday) false else true
        } else {
            // Delivery at or after the cutoff hour stays cancellable until the cutoff of the
            // following day, e.g. delivery at 16:00 with cutoff 14 is ACTIVE until 14:00 next day.
            with(Instant.fromEpochMilliseconds(deliveryTime)) {
                val currentLocalDate = kotlinx.datetime.Instant.fromEpochMilliseconds(currentTime)
                    .toLocalDateTime(TimeZone.currentSystemDefault())


                val deliveryLocalDate = toLocalDateTime(TimeZone.currentSystemDefault())
                // TOMORROW is reported only when the current date is the delivery date.
                if (currentLocalDate.year == deliveryLocalDate.year &&
                    currentLocalDate.month == deliveryLocalDate.month &&
                    currentLocalDate.dayOfMonth == deliveryLocalDate.dayOfMonth
                ) {
                    deliveryDay = DeliverySlot.TOMORROW
                }
                val nextDayCutOff = this
                    .plus(1.days)
                    .toEpochMilliseconds()
                    .toEpochMillisAt(cancelCutOffHour)
                if (currentTime >= (nextDayCutOff)) false else true
            }
        }
        this.deliveryDay = deliveryDay
        return OrderCancellation(
            if (!isAfterRule) OrderVisibility.INACTIVE else OrderVisibility.ACTIVE,
            cancelCutOffHour,
            deliveryDay,
            currentTime
        )
    }

}
