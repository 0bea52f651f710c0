/*
 * Stores a change mask, a class id and one captured object. When Compose invokes it with a
 * composer and a flags number, it either reruns ConstraintLayoutBox or forwards the call to the
 * captured two-argument function.
 */
package app.telco.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class ModifierContentLambda(
    val `$changed`: Int,
    val `$r8$classId`: Int,
    val `$modifier`: Any,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        // classId 0 restarts ConstraintLayoutBox; any other id wraps a composable content lambda
        when (this.`$r8$classId`) {
            0 -> {
                ConstraintLayoutBox(`$modifier` as Modifier, p1 as Composer, updateChangedFlags(`$changed` or 1))
            }
            else -> {
                val composer = p1 as Composer
                // When p2's masked bits equal 2, nothing changed and nothing is forced, so a
                // skipping composer jumps past the content.
                if (((p2 as Number).toInt() and 0xB) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    @Suppress("UNCHECKED_CAST")
                    (`$modifier` as Function2<Composer, Int, Unit>).invoke(composer, `$changed` and 0xe)
                }
            }
        }
        return Unit
    }
}
