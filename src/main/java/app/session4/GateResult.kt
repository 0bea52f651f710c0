/*
 * Two-way result, either Unblocked or Blocked with an integer error code, so a when over it can be
 * exhaustive.
 */
package app.session4

sealed class GateResult {
    object Unblocked : GateResult()
    data class Blocked(val errorCode: Int) : GateResult()
}
