/*
 * Builds the city selection screen: a search field above a lazy list of matching cities, plus an
 * analytics effect for the screen being shown. The query text and the filtered list each live in a
 * remembered state slot. Both query handlers rewrite these slots, and the list content reads the
 * filtered state to size and fill its rows. Each row's click goes through CitySelectedHandler, and
 * filterCities decides which names appear. An update scope that reruns the screen with the same
 * arguments is attached at the end.
 */
package app.search.ui

import Ga.s_2
import M0.j0_2
import M0.l1_2
import P2.x_2
import V.o0_2
import androidx.compose.runtime.Composer
import c0.t_2
import c1.A_2
import com.tech.bazaar.airtime.ui.city.viewmodel.CityViewModel
import f1.F1_2
import f1.y0_2
import java.util.ArrayList
import t0.O_2
import t0.j1_2
import t0.k1_2
import t0.n0_2
import t0.z0_2
import theme.AppColors
import theme.AppDimens

fun CitySelectionScreen(navController: x_2, citySharedViewModel: CityViewModel, composer: Composer?, i: Int) {
    val group = composer!!.r(151007168)
    val cities: ArrayList<String> = citySharedViewModel.cities
    group.e(-492369756)
    var rememberedQuery: Any? = group.f()
    val empty = Composer.a_2.a
    val defaultPolicy = j1_2.a
    // s_2.l runs only when the slot returns the Composer.a_2.a marker. Later passes therefore
    // reuse the stored query instead of resetting it to empty.
    if (rememberedQuery === empty) {
        rememberedQuery = s_2.l("", defaultPolicy)
        group.G(rememberedQuery)
    }
    group.X(false)
    val queryState = rememberedQuery as n0_2<String>
    group.e(-492369756)
    var rememberedCities: Any? = group.f()
    // The filtered list starts as the full cities list and, like the query, is created only on the
    // first pass.
    if (rememberedCities === empty) {
        rememberedCities = s_2.l(cities, defaultPolicy)
        group.G(rememberedCities)
    }
    group.X(false)
    val filteredCities = rememberedCities as n0_2<List<String>>
    // The effect gets the constant key Unit and captures the cities list read above.
    O_2.e(group, Unit, CityScreenShownEffect(citySharedViewModel, cities))
    
    val modifier = androidx.compose.ui.e_2.a_2.a
    val shape = l1_2.a
    val backgroundModifier = androidx.compose.foundation.a_2.b(modifier, AppColors.screenBackground, shape)
        .b(androidx.compose.foundation.layout.i_2.c)
    group.e(-483455358)
    val measurePolicy: t_2 = c0.s_2.a(c0.d_2.c, F0.b_2.a_2.m, group, 0)
    group.e(-1323940314)
    val density = group.O(y0_2.f_4) as B1.d_2
    val layoutDirection = group.O(y0_2.l_3) as B1.t_2
    val viewConfiguration = group.O(y0_2.q_3) as F1_2
    val nodeFactory = e1.g_2.a_2.b_4
    val materializer = A_2.b(backgroundModifier)
    group.t()
    if (group.O) {
        group.v(nodeFactory)
    } else {
        group.E()
    }
    group.x = false
    k1_2.a(group, measurePolicy, e1.g_2.a_2.g_4)
    k1_2.a(group, density, e1.g_2.a_2.e_4)
    k1_2.a(group, layoutDirection, e1.g_2.a_2.h_4)
    oc.a_2.b(0, materializer, q0.a_2.a(group, viewConfiguration, e1.g_2.a_2.i, group), group, 2058660585)
    // The field shows the query as read on this pass; typing writes to queryState, not to this
    // local.
    val query: String = queryState.value
    val searchModifier = androidx.compose.foundation.layout.g_2.f(modifier, AppDimens.searchPadding)

    // Each change stores the text and refilters from the full cities list. Shortening "Par" to
    // "Pa" can therefore bring back names the longer query removed.
    class QueryChangeHandler : (String) -> Unit {
        override fun invoke(text: String) {
            queryState.value = text
            filteredCities.value = filterCities(queryState.value, cities)
        }
    }

    // Clearing sets the query to empty, so filterCities returns the cities list itself and every
    // name shows again.
    class QueryClearHandler : () -> Unit {
        override fun invoke() {
            queryState.value = ""
            filteredCities.value = filterCities(queryState.value, cities)
        }
    }

    SearchView(query, "", QueryChangeHandler(), QueryClearHandler(), searchModifier, true, group, 196656)

    // Reads filteredCities when the list is built, so a new filter result changes both the row
    // count and each row's city. The same state goes to each row for its last-row check.
    class CityListContent : (d0.A_2) -> Unit {
        override fun invoke(listScope: d0.A_2) {
            val state = filteredCities
            val visibleCities: List<String> = state.value
            val size = visibleCities.size
            val contentType = o0_2(visibleCities)
            val itemContent = CityListItemContent(visibleCities, citySharedViewModel, navController, state)
            // size and the rows' indexing both come from visibleCities, so every index is within
            // that list.
            listScope.c(size, null, contentType, B0.a_2(true, -1091073711, itemContent))
        }
    }

    d0.b_2.a(
        androidx.compose.foundation.a_2.b(
            androidx.compose.foundation.layout.i_2.c(modifier, 1.0f), 
            j0_2.e, 
            shape
        ), 
        null, null, false, null, null, null, false, 
        CityListContent(), 
        group, 0, 254
    )
    group.X(false)
    group.X(true)
    group.X(false)
    group.X(false)
    val scope: z0_2? = group.Z()
    if (scope != null) {
        class CitySelectionScreenUpdateScope : (Composer?, Int) -> Unit {
            override fun invoke(composer: Composer?, flags: Int) {
                // The rerun passes the original i with bit 1 set.
                CitySelectionScreen(navController, citySharedViewModel, composer, B1.m_2.n(i or 1))
            }
        }
        scope.d = CitySelectionScreenUpdateScope()
    }
}

// Keeps the cities that match the query, ignoring case; an empty query returns the given list itself.
fun filterCities(query: String, cities: ArrayList<String>): List<String> {
    // A non-empty query builds a new list of the cities that pass Hq.r_2.C, keeping their order.
    // When nothing passes, the result is an empty new list, not cities.
    if (query.length != 0) {
        val matches = ArrayList<String>()
        for (city in cities) {
            if (Hq.r_2.C(city, query, true)) {
                matches.add(city)
            }
        }
        return matches
    }
    // An empty query returns the caller's own list instance, not a copy.
    return cities
}
