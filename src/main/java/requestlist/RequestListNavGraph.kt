/*
 * Hosts the request list inside a navigation graph with one destination. setupNavHost creates a
 * nav controller with no extra navigators and registers request_list_screen as both the start
 * route and the only route. That route is rendered by RequestListRouteContent, which is given the
 * same controller.
 */
package requestlist

import P2.w_2
import R2.B_2
import androidx.compose.runtime.Composer
import androidx.navigation.Navigator

object RequestListNavGraph {
    @JvmStatic
    fun setupNavHost(
        composer: Composer,
        changed: Int,
    ) {
        val restartComposer = composer.r(75955458)
        if (changed == 0 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            val navController2 = B1.i_2.k(emptyArray<Navigator<*>>(), restartComposer)

            B_2.d(
                navController2,
                "request_list_screen",
                null,
                null,
                { builder: w_2 ->
                    R2.u_2.b(
                        builder,
                        "request_list_screen",
                        null,
                        null,
                        B0.a_2(true, -652179171, RequestListRouteContent(navController2)),
                        6,
                    )
                },
                restartComposer,
                56,
            )
        }
        // When a restart scope exists, recomposition calls setupNavHost again. It passes the
        // original changed value with its lowest bit set, through B1.m_2.n.
        val scopeUpdate = restartComposer.Z()
        if (scopeUpdate != null) {
            scopeUpdate.d = { nextComposer: Composer, _: Int ->
                setupNavHost(nextComposer, B1.m_2.n(changed or 1))
            }
        }
    }
}
