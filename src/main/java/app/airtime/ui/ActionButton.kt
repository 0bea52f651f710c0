/*
 * Holds every argument of one QuantityUtils.showDialog call and replays it when invoked with a
 * composer; the index argument is ignored, and changed is passed with its lowest bit set, through
 * B1.m_2.n.
 */
package app.airtime.ui

import androidx.compose.runtime.Composer
import cnic.QuantityUtils

class ActionButton(
    val text: String,
    val iconRes: Int,
    val content: B0.a_2,
    val enabled: Boolean,
    val contentDescription: String,
    val onClick: Function0<Unit>,
    val onLongClick: Function0<Unit>,
    val changed: Int,
    val flags: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, index2: Int) {
        QuantityUtils.showDialog(
            text,
            iconRes,
            content,
            enabled,
            contentDescription,
            onClick,
            onLongClick,
            composer,
            B1.m_2.n(changed or 1),
            flags
        )
    }
}
