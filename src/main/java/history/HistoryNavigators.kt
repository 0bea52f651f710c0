/*
 * Two single-method navigation contracts; each takes a Bundle of arguments for the history screen
 * it opens.
 */
package history

import android.os.Bundle

/** Opens the wallet's transaction history; implemented by the hosting activity. */
interface TransactionHistoryNavigator {
    fun openTransactionHistory(bundle: Bundle)
}

/** Opens the top-up history; implemented by the hosting activity. */
interface TopUpHistoryNavigator {
    fun openTopUpHistory(bundle: Bundle)
}
