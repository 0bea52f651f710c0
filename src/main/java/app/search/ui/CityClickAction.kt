/*
 * Binds one city to its handler, so a no-argument click reports that city.
 */
package app.search.ui

class CityClickAction(
    private val onCitySelected: CitySelectedHandler, 
    private val city: String
) : (() -> Unit) {
    override fun invoke() {
        onCitySelected.invoke(city)
    }
}
