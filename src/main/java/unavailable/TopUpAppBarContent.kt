/*
 * Fills the app bar slot with a TitledSection that has an empty title and
 * ActionLambda(navController, 1) as its action, unless the masked flags and comp.u() allow a skip.
 */
package unavailable

import addressselect.ActionLambda

import androidx.navigation.e_2

import app.ui.components.TitledSection

import kotlin.jvm.internal.Lambda

class TopUpAppBarContent(private val navController: e_2) : Lambda(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val comp = p1 as androidx.compose.runtime.Composer
        if ((p2 as Number).toInt() and 11 != 2 || !comp.u()) {
            TitledSection("", null, false, ActionLambda(navController, 1), null, comp, 6)
        } else {
            comp.A()
        }
        return Unit
    }
}
