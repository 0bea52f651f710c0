/*
 * Holds two shared composable lambdas that draw the search and cancel icons from drawables, each
 * with its own content description. As @JvmField fields of an object, each lambda is created once
 * and shared by all callers.
 */
package app.search.ui

import androidx.compose.runtime.Composer
import com.tech.bazaar.airtime.R
import q0.z1_2

object CitySelectionSingletons {
    @JvmField
    val searchIcon: B0.a_2 = B0.a_2(false, 1701695485, { composer: Composer, i: Int ->
        if ((i and 11) == 2 && composer.u()) {
            composer.A()
        } else {
            z1_2.a(j1.d_2.a(R.drawable.ic_search, composer, 0), "search", null, 0L, composer, 56, 12)
        }
    })

    @JvmField
    val cancelIcon: B0.a_2 = B0.a_2(false, -103231576, { composer: Composer, i: Int ->
        if ((i and 11) == 2 && composer.u()) {
            composer.A()
        } else {
            z1_2.a(j1.d_2.a(R.drawable.ic_close_circle_outline, composer, 0), "cancel", null, 0L, composer, 56, 12)
        }
    })
}
