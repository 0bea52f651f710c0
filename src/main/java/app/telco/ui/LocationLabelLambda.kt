/*
 * Stores the location and original flags and reruns LocationLabel with changedFlags or 1 passed
 * through B1.m_2.n.
 */
package app.telco.ui

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class LocationLabelLambda(
    val location: String,
    val changedFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        LocationLabel(location, composer, B1.m_2.n(changedFlags or 1))
    }
}
