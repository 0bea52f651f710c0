/*
 * Renders one row of the city list: the city at the given index as a CityChip, followed by a
 * divider unless the row is the last of the filtered list. Flag bits for the item scope and the
 * index are gathered before the skip test.
 */
package app.search.ui

import P2.x_2
import androidx.compose.runtime.Composer
import com.tech.bazaar.airtime.ui.city.viewmodel.CityViewModel
import q0.M0_2
import t0.n0_2
import theme.AppColors
import theme.AppDimens

class CityListItemContent(
    private val cities: List<String>,
    private val viewModel: CityViewModel,
    private val navController: x_2,
    private val filteredCities: n0_2<List<String>>
) : Function4<d0.c_2, Int, Composer, Int, Unit> {

    override fun invoke(itemScope: d0.c_2, index: Int, composer: Composer, flags: Int) {
        var changed = if (flags and 14 == 0) {
            (if (composer.M(itemScope)) 4 else 2) or flags
        } else {
            flags
        }
        if (flags and 112 == 0) {
            changed = changed or (if (composer.i(index)) 32 else 16)
        }
        // With both checks false the fields give 2 and 16. The remaining 128 of 146 must already
        // be set in the incoming flags.
        if ((changed and 731) == 146 && composer.u()) {
            composer.A()
        } else {
            val cityName = cities[index]
            // A new CitySelectedHandler is made on every run, and 0 is passed so CityChip computes
            // its own flags.
            CityChip(cityName, CitySelectedHandler(navController, viewModel), composer, 0)
            // The last-row test uses the current size of filteredCities. For example, with 3
            // filtered cities, rows 0 and 1 get a divider and row 2 gets none.
            if (index != filteredCities.value.size - 1) {
                M0_2.a(androidx.compose.foundation.layout.g_2.h(androidx.compose.ui.e_2.a_2.a, AppDimens.paddingHorizontal, 0f, 2), AppColors.divider, 0f, 0f, composer, 0, 12)
            }
        }
    }
}
