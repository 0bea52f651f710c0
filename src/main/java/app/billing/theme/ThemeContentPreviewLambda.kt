/*
 * Calls ShowBillPaymentTheme again with the stored content and state. It ignores the incoming p2
 * and passes the stored flags, with bit 0 forced on, through updateChangedFlags.
 */
package app.billing.theme

import B0.a_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import utils.AppUtils
import kotlin.jvm.internal.Lambda

class ThemeContentPreviewLambda(
    val content: BillPaymentThemeContent,
    val contentState: a_2,
    val flags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        val updateChangedFlags = updateChangedFlags(flags or 1)
        AppUtils.ShowBillPaymentTheme(content, contentState, p1, updateChangedFlags)
    }
}
