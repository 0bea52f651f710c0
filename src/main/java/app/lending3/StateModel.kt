/*
 * Pairs a LoadState with an untyped message and an optional payload.
 */
package app.lending3

data class StateModel(
    val message: Any? = "",
    val state: LoadState,
    val data: Any? = null
)
