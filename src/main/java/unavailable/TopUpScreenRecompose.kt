/*
 * Lets TopUpScreen run again with the same text, nav controller and model, setting the lowest bit
 * of the saved changedBits before B1.m_2.n processes it.
 */
package unavailable

import androidx.navigation.e_2

import com.tech.bazaar.topup.ui.base.TopUpSharedViewModel

import kotlin.jvm.internal.Lambda

class TopUpScreenRecompose(private val text: String?, private val navController: e_2, private val model: TopUpSharedViewModel, private val changedBits: Int) : Lambda(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val comp = p1 as androidx.compose.runtime.Composer
        TopUpScreen(text, navController, model, comp, (changedBits or 1).let { B1.m_2.n(it) })
        return Unit
    }
}
