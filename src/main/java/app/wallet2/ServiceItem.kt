/*
 * Describes one wallet service entry and its payment destination; visible and enabled by default.
 */
package app.wallet2

import app.payment.destination.PaymentDestination

data class ServiceItem(
    val title: String,
    val type: ServiceType,
    val event: PaymentDestination,
    val isVisible: Boolean = true,
    val enabled: Boolean = true
)
