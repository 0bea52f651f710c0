/*
 * Target basket action plus optional arguments, which may be null.
 */
package basket.ui

data class NavDestination(
    val destination: BasketAction,
    val destinationArgs: Map<String, Any?>?
)
