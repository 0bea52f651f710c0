/*
 * Sets out the properties every reward screen state provides; being sealed, each implementation
 * must be in this package and module.
 */
package app.reward

sealed interface RewardUiState {
    val screenId: Long
    val title: String
    val iconResId: Int
}
