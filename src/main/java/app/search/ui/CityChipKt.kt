/*
 * Draws one city name as a full-width, padded, clickable text row; a click passes that city to the
 * given handler. Parameter state bits are first gathered into changed, then the row is either
 * skipped or drawn. At the end, an update scope that repeats the same call is attached.
 */
package app.search.ui

import B1.w_2
import androidx.compose.runtime.Composer
import theme.AppTheme
import n1.H_2
import q0.f5
import t0.z0_2
import theme.AppColors
import theme.AppDimens

fun CityChip(city: String, onCitySelected: CitySelectedHandler, composer: Composer?, i: Int) {
    var changed: Int
    val group = composer!!.r(1577980662)
    // Bits 14 of i belong to city. When they are zero, the field is set from group.M(city): 4 if
    // true, 2 if false. For example, i=0 with a true result gives changed=4.
    if (i and 14 == 0) {
        changed = (if (group.M(city)) 4 else 2) or i
    } else {
        changed = i
    }
    // Bits 112 belong to the handler, which is checked with group.l rather than group.M. The
    // result is 32 or 16.
    if (i and 112 == 0) {
        changed = (if (group.l(onCitySelected)) 32 else 16) or changed
    }
    // Drawing is bypassed only when the city field is 2 and the handler field is 16. For example,
    // i=0 with both checks false gives changed=18, and 18 and 91 is 18.
    if (changed and 91 == 18 && group.u()) {
        group.A()
    } else {
        val textColor: Long = AppColors.cityText
        val textStyle: H_2 = H_2.a(
            AppTheme.typography(group).body.regular, 0L, w_2.q(14), null, null,
            0L, null, 0L, 4194301
        )
        val fillWidth = androidx.compose.foundation.layout.i_2.d(androidx.compose.ui.e_2.a_2.a, 1.0f)
        val horizontal: Float = AppDimens.paddingHorizontal
        val vertical: Float = AppDimens.paddingVertical
        val padded = androidx.compose.foundation.layout.g_2.i(fillWidth, horizontal, vertical, horizontal, vertical)
        group.e(511388516)
        val handlerChanged: Boolean = group.M(onCitySelected)
        val cityChanged: Boolean = group.M(city)
        var onClick: Any? = group.f()
        // A new CityClickAction is built and stored only when a check reports true or the slot
        // still holds the Composer.a_2.a marker. Otherwise the stored action is reused.
        if ((handlerChanged or cityChanged) || onClick === Composer.a_2.a) {
            onClick = CityClickAction(onCitySelected, city)
            group.G(onClick)
        }
        group.X(false)
        // Only the city bits (changed and 14) are forwarded as the text call's flags.
        f5.b(city, androidx.compose.foundation.d_2.b(7, padded, null, onClick as () -> Unit, false), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, group, changed and 14, 0, 65528)
    }
    val scope: z0_2? = group.Z()
    if (scope != null) {
        // The scope keeps the incoming i, not the computed changed.
        scope.d = CityChipUpdateScope(city, onCitySelected, i)
    }
}
