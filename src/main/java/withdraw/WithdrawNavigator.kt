/*
 * value is a property, so every read returns whatever the activity holds at that moment. execute
 * returns nothing, so a caller reads value again afterwards.
 */
package withdraw

import android.os.Bundle

/**
 * Implemented by the activity hosting the withdraw screens: the current balance, a balance
 * refresh, and the withdraw history.
 */
interface WithdrawNavigator {
    val value: Double

    fun execute()

    fun openWithdrawHistory(bundle: Bundle)
}
