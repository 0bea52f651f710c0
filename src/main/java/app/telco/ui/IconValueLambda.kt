/*
 * Reruns IconValueItem with the captured item and value when its restart scope is recomposed,
 * setting bit 0 so the rerun is not skipped.
 */
package app.telco.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class IconValueLambda(
    val `$item`: Int,
    val `$changed`: Int,
    val `$value`: String,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        IconValueItem(`$item`, updateChangedFlags(`$changed` or 1), p1 as Composer, `$value`)
        return Unit
    }
}
