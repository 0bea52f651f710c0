/*
 * Supplies a new Compose mutable String state that starts empty and uses structural equality, so
 * only a changed value triggers recomposition.
 */
package airtime.loadbalance.screen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.structuralEqualityPolicy
import app.campaign2.ComposeStateUtils

object DefaultStringStateProvider : Function0<MutableState<String>> {
    override fun invoke(): MutableState<String> {
        return ComposeStateUtils.createMutableState("", structuralEqualityPolicy())
    }
}
