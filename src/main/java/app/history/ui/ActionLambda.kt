/*
 * Bundles three unrelated zero-argument actions into one Function0 and picks one by the kind code
 * given at construction. The two Any fields are cast to the types the chosen branch needs, so
 * pairing a kind with objects of other types throws ClassCastException only when invoke runs.
 */
package app.history.ui

import airtime.ui.intro.AirtimeOptionClickHandler
import app.model3.BaseEvent
import android.app.Activity
import android.os.Bundle
import androidx.navigation.e_2
import com.tech.bazaar.topup.ui.cash.load.viewmodel.IxlaTiaViewModel
import com.tech.bazaar.topup.ui.cash.requestdetail.viewmodel.RequestDetailViewModel
import com.tech.bazaar.topup.ui.navigator.TopUpNavigator
import kotlin.jvm.internal.Lambda
import app.transaction.TransactionHistory

internal class ActionLambda(
    private val kind: Int,
    private val `this$0`: Any,
    private val `$transaction`: Any
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Any kind other than 0 or 1 takes the last branch, which logs a detail-screen click and
        // then calls navigateNext with an empty Bundle.
        when (kind) {
            0 -> ((`this$0` as AirtimeOptionClickHandler).invoke(`$transaction` as TransactionHistory))
            // Tracks the back press before the activity's own back handling runs.
            1 -> { ((`this$0` as IxlaTiaViewModel).topUpEvents.trackBackPressed("TopupAmount"))
                ((`$transaction` as e_2).a as Activity).onBackPressed()
            }

            else -> { ((`this$0` as RequestDetailViewModel).topUpEvents.analytics.logEvent(BaseEvent("topup_detail_screen_button_clicked", null)))
                ((`$transaction` as e_2).a as TopUpNavigator).navigateNext(Bundle())
            }
        }
    }
}
