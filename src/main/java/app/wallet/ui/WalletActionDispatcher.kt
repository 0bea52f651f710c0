/*
 * Bundles a target object with an integer selector into a no-argument function. Calling it casts
 * the target to the type that selector expects, runs one action on it and returns that action's
 * result, or Unit for the side-effect-only cases.
 */
package app.wallet.ui

import android.widget.ImageView
import bazaar.tech.com.categories.view.activity.HomeActivity
import bazaar.tech.com.payment.view.fragment.AddCardFragment
import bazaar.tech.com.productDetail.view.ProductDetailFragment
import bazaar.tech.com.wallet.view.WalletFragment
import app.l3_2
import app.q5_2
import com.braze.enums.CardKey
import com.braze.location.GooglePlayLocationUtils
import com.braze.support.BrazeImageUtils
import org.json.JSONObject
import org.koin.core.parameter.parametersOf

class WalletActionDispatcher(private val target: Any?, private val kind: Int) : () -> Any? {

    // Runs the action selected by kind on the captured target.
    override fun invoke(): Any? {
        // Each kind must be paired with a target of the matching type, or the cast throws
        // ClassCastException. Any kind outside 0 to 6 falls to the list branch.
        return when (kind) {
            0 -> parametersOf((target as WalletFragment).fetchLendingStatusUseCase)
            1 -> BrazeImageUtils.q(target as ImageView)
            2 -> l3_2.a(true, target as CardKey)
            3 -> q5_2.a(target as JSONObject)
            4 -> {
                (target as () -> Unit).invoke()
                Unit
            }
            5 -> {
                (target as AddCardFragment).viewModel.onCloseClicked()
                Unit
            }
            6 -> {
                val activity = (target as ProductDetailFragment).activity as HomeActivity
                // Nothing happens if the home activity has no nav host fragment. Otherwise the
                // banner is updated before tab index 1 is selected.
                activity.getHomeNavHostFragment()?.let {
                    it.updateBanner()
                    it.selectTab(1)
                }
                Unit
            }
            else -> GooglePlayLocationUtils.n(target as List<*>)
        }
    }
}
