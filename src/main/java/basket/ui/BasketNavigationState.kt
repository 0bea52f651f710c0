/*
 * Holds one-off screen effects: a loader and its message, a destination and a toast.
 */
package basket.ui

data class BasketNavigationState(
    val showLoader: Boolean = false,
    val loaderMessage: String? = null,
    val navDestination: NavDestination? = null,
    val toastMessage: String? = null
)
