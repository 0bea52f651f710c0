/*
 * Shows a search field over a list of city names from the view model and narrows the list as the
 * user types. The query and the filtered list live in remembered state. Both the text change and
 * the clear button recompute the filter from the full list, never from the previous result, so
 * deleting letters widens the list again. Each city row builds its tap action from the shared
 * CitySelectedHandler and the city name. The screen-shown effect runs once when the screen enters
 * composition.
 */
package app.search.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.tech.bazaar.airtime.R
import com.tech.bazaar.airtime.ui.city.viewmodel.CityViewModel
import java.util.ArrayList

/**
 * The city list (source form of the compiled CitySelectionScreenKt): a query field above the cities of
 * [citySharedViewModel], filtered by the query; a city's tap stores it and goes back.
 */
@Composable
fun CitySelectionScreen(navController: NavController, citySharedViewModel: CityViewModel) {
    val cities: ArrayList<String> = citySharedViewModel.cities
    // remember keeps the query across recompositions; it starts empty.
    val queryState = remember { mutableStateOf("") }
    // Starts as the full list and is replaced by the query handlers only.
    val filteredCities = remember { mutableStateOf<List<String>>(cities) }
    // Keyed on Unit, so it runs once per entry into composition rather than on each recomposition;
    // the effect object is invoked with the effect's coroutine scope.
    LaunchedEffect(Unit) { CityScreenShownEffect(citySharedViewModel, cities)(this) }

    Column(Modifier.fillMaxSize()) {
        // The clear icon appears only while the query is non-empty; tapping it empties the query,
        // and filtering with the empty query brings back the full list.
        OutlinedTextField(
            value = queryState.value,
            // Each keystroke refilters from the full list.
            onValueChange = {
                queryState.value = it
                filteredCities.value = filterCities(queryState.value, cities)
            },
            leadingIcon = { Icon(painterResource(R.drawable.ic_search), "search") },
            trailingIcon = {
                if (queryState.value.isNotEmpty()) IconButton(onClick = {
                    queryState.value = ""
                    filteredCities.value = filterCities(queryState.value, cities)
                }) { Icon(painterResource(R.drawable.ic_close_circle_outline), "cancel") }
            },
            singleLine = true,
            modifier = Modifier.fillMaxWidth().padding(16.dp).testTag("city_search"),
        )
        // Built once per composition and shared by every row.
        val onCitySelected = CitySelectedHandler(navController, citySharedViewModel)
        LazyColumn(Modifier.fillMaxSize()) {
            // itemsIndexed supplies the position used for the divider check below; with three
            // cities visible, dividers follow indices 0 and 1 only.
            itemsIndexed(filteredCities.value) { index, city ->
                Text(
                    city,
                    Modifier.fillMaxWidth().clickable(onClick = CityClickAction(onCitySelected, city))
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                )
                // No divider after the last visible city.
                if (index != filteredCities.value.size - 1) Divider(Modifier.padding(horizontal = 16.dp))
            }
        }
    }
}

// Keeps the cities that match the query, ignoring case; an empty query returns the given list itself.
fun filterCities(query: String, cities: ArrayList<String>): List<String> {
    // For example, the query ar keeps Karachi and drops Multan, whatever the letter case.
    if (query.length != 0) {
        val matches = ArrayList<String>()
        for (city in cities) {
            if (city.contains(query, true)) {
                matches.add(city)
            }
        }
        // A non-empty query gets a fresh list, so the source list is never changed.
        return matches
    }
    return cities
}
