/*
 * Reruns MonthStatusRow with the captured action, color, icon and description.
 */
package app.eligibility.ui

import androidx.compose.runtime.Composer
import R0.c_2

/**
 * Restart lambda for [MonthStatusRow].
 */
class DetailsLambda(
    val onDismiss: DetailClickAction,
    val color: Long,
    val icon: c_2,
    val contentDescription: String,
    val changedFlags: Int
) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, parameter: Int) {
        // The composer's parameter is not read; changedFlags with bit 0 set, for example 4 to 5,
        // goes through B1.m_2.n.
        val parameter2 = B1.m_2.n(changedFlags or 1)
        MonthStatusRow(
            onDismiss,
            color,
            icon,
            contentDescription,
            composer,
            parameter2
        )
    }
}
