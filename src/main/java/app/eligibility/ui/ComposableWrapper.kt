/*
 * Adapts one of three composables to a (Composer, Int) lambda, chosen by kind. Every branch sets
 * the lowest bit of key before passing it through B1.m_2.n.
 */
package app.eligibility.ui

import androidx.compose.runtime.Composer
import app.ui.category.CategoryList

class ComposableWrapper(
    private val content: Function<*>,
    private val key: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer_: Composer, changed: Int): Unit = when (kind) {
        // For example, key 6 becomes 7 and key 1 stays 1.
        0 -> TitleBar(content as AppComponents, composer_, B1.m_2.n((key or 1)))
        1 -> app.core.CommonUtils.renderComposable(content as B0.a_2, composer_, B1.m_2.n((key or 1)))
        else -> CategoryList(content as U2.U_2, composer_, B1.m_2.n((key or 1)))
    }
}
