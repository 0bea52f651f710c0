/*
 * Runs one of two click actions chosen by kind, reading its three untyped fields as a different
 * set of arguments in each branch.
 */
package app.topup.ui3

import android.content.Context
import androidx.navigation.NavController
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel
import com.tech.bazaar.airtime.ui.city.viewmodel.CityViewModel
import com.tech.bazaar.topup.ui.topupoptions.model.TopUpOptionsDetail
import common.handleCityClick

/**
 * Click action shared by top-up option items ([kind] 0) and the airtime city flow (any other [kind]).
 */
internal class TopUpOptionActionLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            // For kind 0, first, second and third must be the option, the Context and the handler;
            // a mismatched type throws ClassCastException only when the click runs.
            0 -> handleOptionClick(third as TopUpOptionClickHandler, second as Context, first as TopUpOptionsDetail)
            else -> handleCityClick(first as AirtimeSharedViewModel, second as NavController, third as CityViewModel)
        }
    }
}
