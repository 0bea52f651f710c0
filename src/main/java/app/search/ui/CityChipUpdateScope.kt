/*
 * Calling this repeats CityChip with the stored city, handler and flags on the composer it is
 * given; the flags argument it receives is not used.
 */
package app.search.ui

import androidx.compose.runtime.Composer

class CityChipUpdateScope(
    private val city: String,
    private val onCitySelected: CitySelectedHandler,
    private val changed: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, flags: Int) {
        // Bit 1 is set on the stored flags before they go through B1.m_2.n.
        CityChip(city, onCitySelected, composer, B1.m_2.n(changed or 1))
    }
}
