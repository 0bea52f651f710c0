/*
 * Wraps an outcome state with an optional message; the one-argument constructor sets an empty
 * message, not null.
 */
package airtime

data class AirtimeResponseStateModel(
    val message: String?,
    val state: AirtimeResponseState
) {
    constructor(state: AirtimeResponseState) : this("", state)
}
