/*
 * Nullable balance: callers must handle a host that returns no amount.
 */
package com.tech.bazaar.airtime.data.event

/** Implemented by the activity hosting the airtime screens: the wallet balance loads are paid from. */
interface AirtimeEvent {
    fun getWalletAmount(): Double?
}
