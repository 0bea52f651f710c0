/*
 * Provides a zero-argument callback whose action depends on index. Index 0 records a back click
 * for the current route on the shared view model and then calls onBackPressed on the entry's
 * activity. Any other index checks the drawer state against g1_2.Closed, and if that check passes
 * it hands a close task and the scope to C4.a_2.e.
 */
package airtime.ui.intro

import android.app.Activity
import androidx.navigation.e_2
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel
import kotlin.jvm.internal.Lambda
import q0.S0_2
import q0.f1_2
import q0.g1_2

internal class IntroBackLambda(
    private val index: Int,
    private val primary: Any?,
    private val secondary: Any?,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        when (index) {
            0 -> {
                val sharedViewModel = primary as AirtimeSharedViewModel
                val backStackEntry = secondary as e_2
                // If either g() or its i is null, the route is empty, so the back click is still
                // tracked.
                val route = backStackEntry.g()?.i ?: ""
                sharedViewModel.trackBackClicked(route)

                val activity = backStackEntry.a as Activity
                activity.onBackPressed()
            }

            else -> {
                val drawerState = primary as f1_2
                if (drawerState.a.b.invoke(g1_2.Closed)) {
                    val closeTask = S0_2(drawerState, null)
                    C4.a_2.e(secondary as Pq.c_2, null, null, closeTask, 3)
                }

                // Any index other than 0 returns true whether or not the close task was started.
                // Index 0 falls through and returns Unit.
                return true
            }
        }

        return Unit
    }
}
