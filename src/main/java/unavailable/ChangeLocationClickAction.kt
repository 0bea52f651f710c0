/*
 * Handles a tap on the change-location button: it logs a tracking event, builds the address
 * selection route with an optional amount, and navigates there with options that pop the back
 * stack to a target screen.
 */
package unavailable

import Hq.r_2

import app.model3.BaseEvent

import androidx.navigation.e_2
import androidx.navigation.i_2
import androidx.navigation.n_2

import com.tech.bazaar.topup.ui.base.TopUpSharedViewModel

import kotlin.jvm.internal.Lambda

class ChangeLocationClickAction(private val model: TopUpSharedViewModel, private val navController: e_2, private val amount: String?) : Lambda(0), Function0<Any?> {
    override fun invoke() {
        model.analytics.tracker.track(BaseEvent("topup_change_location_clicked", null))
        val url = buildString {
            append("address_select_screen")
            // An amount of "50" gives address_select_screen?amount=50, and a null amount leaves
            // the bare route.
            if (amount != null) append("?amount=$amount")
        }
        val context = navController.k()
        // A null anywhere in this chain yields an empty string.
        val entryRoute: String = context?.b?.i ?: ""
        // Pop up to the current address screen when already on it, otherwise to the unavailable screen
        val fallback = if (!r_2.C(entryRoute, "address_select_screen", false)) "service_unavailable_screen"
        else navController.k()?.b?.i
        if (fallback != null) {
            // The pop-up target id is the hash code of the value built from the fallback route.
            val popUpTo = i_2.a_2.a(fallback).hashCode()
            val options = n_2(false, false, popUpTo, true, false, -1, -1, -1, -1)
            options.j = fallback
            e_2.s(navController, url, options, 4)
        } else {
            // With no route to pop to, the options carry -1 as the pop-up target.
            e_2.s(navController, url, n_2(false, false, -1, true, false, -1, -1, -1, -1), 4)
        }
    }
}
