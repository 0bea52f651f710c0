/*
 * Four states of one load operation: idle, in progress, failed or finished.
 */
package address2

sealed class LoadState{
    data object Idle: LoadState()

    data object Loading: LoadState()

    data object Error: LoadState()

    data object Success: LoadState()


}
