/*
 * The states of a receipt share. Only Dispatched carries data, the target number and the receipt,
 * so it is a class and the other two are objects.
 */
package app.share

import app.payment.model.SharingDetail

/**
 * Where a receipt share stands: nothing asked (Idle), the WhatsApp number asked by the receipt
 * dialog (Processing), the receipt handed to the share sheet for that number (Dispatched).
 */
sealed class ShareStatus {
    object Idle : ShareStatus()

    object Processing : ShareStatus()

    class Dispatched(val number: String, val details: SharingDetail) : ShareStatus()
}
