/*
 * Holds the remote source and the helper; recordAmount deducts a completed load from the stored
 * wallet.
 */
package airtimerepo

import airtime.UserWallet
import airtimeremote.AirtimeRemoteSource
import airtimeusecase.AirtimeHelper

/**
 * Airtime calls go through [connection]; results are kept through [helper].
 */
class AirtimeRepository(val connection: AirtimeRemoteSource, val helper: AirtimeHelper) {

    /** A load that went through is taken off the wallet balance the airtime screens hold. */
    fun recordAmount(amount: Double) {
        // A missing wallet counts as 0.0, so a load of 100 stores -100. A balance of 500 less 100
        // stores 400.
        val balance = helper.sharedHelper.getWallet()?.availableBalance ?: 0.0
        helper.sharedHelper.setWallet(UserWallet(balance - amount))
    }
}
