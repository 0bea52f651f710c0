/*
 * Two-valued outcome, failure or success, carried by AirtimeResponseStateModel.
 */
package airtime

enum class AirtimeResponseState {

    FAILURE,
    SUCCESS
}
