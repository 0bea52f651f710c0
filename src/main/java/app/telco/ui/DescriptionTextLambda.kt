/*
 * Reruns DescriptionText with the captured modifier and description when its restart scope is
 * recomposed.
 */
package app.telco.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class DescriptionTextLambda(
    val `$changed`: Int,
    val `$modifier`: Modifier,
    val `$description`: String,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        // Setting bit 0 forces the rerun to execute instead of skipping.
        DescriptionText(updateChangedFlags(`$changed` or 1), p1 as Composer, `$modifier`, `$description`)
        return Unit
    }
}
