package app.lending2

/**
 * Declares how to check and record that the lending success screen was shown.
 */
interface LendingSuccessStore {
    fun isLendingSuccessShown(): Boolean
    fun markLendingSuccessShown()
}
