/*
 * Provides a composable top-bar body that shows TitleSection with a title from Jb.a_2.k. Its back
 * callback is IntroBackLambda with index 0, so pressing back tracks the route and calls
 * onBackPressed on the activity.
 */
package airtime.ui.intro

import androidx.compose.runtime.Composer
import androidx.navigation.e_2
import app.airtime.ui.TitleSection
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel
import kotlin.jvm.internal.Lambda

internal class IntroTopBarLambda(
    private val backStackEntry: e_2,
    private val sharedViewModel: AirtimeSharedViewModel,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val flags = (p2 as Number).toInt()

        // This uses the same skip rule as IntroContentLambda: when the flags masked by 0b1011
        // equal 0b0010 and u() is true, A() runs instead.
        if ((flags and 0b1011) != 0b0010 || !composer.u()) {
            TitleSection(
                Jb.a_2.k(composer, 2132018039),
                null,
                false,
                IntroBackLambda(0, sharedViewModel, backStackEntry),
                null,
                composer,
                0
            )
        } else composer.A()

        return Unit
    }
}
