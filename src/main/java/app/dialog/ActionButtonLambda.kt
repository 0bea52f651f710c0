/*
 * A two-argument composable lambda that, when Compose invokes it, renders ActionPanels.actionPanel
 * from its stored fields and the given composer.
 */
package app.dialog

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import panels.ActionPanels
import app.billpayment.ui.ShareClickAction

class ActionButtonLambda(
    val enabled: Boolean,
    val title: String,
    val content: B0.a_2,
    val items: Fp.g_2,
    val callbacks: ShareClickAction,
    val flags: Int,
) : Lambda(2),
    Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The stored flags get their lowest bit set before going through B1.m_2.n as the last
        // argument, so flags 4 becomes 5 while 5 stays 5.
        ActionPanels.actionPanel(
            enabled,
            title,
            content,
            items,
            callbacks,
            composer,
            B1.m_2.n(flags or 1),
        )
    }
}
