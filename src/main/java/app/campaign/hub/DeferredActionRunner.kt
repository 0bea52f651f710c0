/*
 * Wraps a target and an integer kind as a zero-argument function, so an action can be handed off
 * and run later. On invoke, it casts the target to the type that kind expects and runs the
 * matching action. Kinds 0, 8 and 9 call a method on a fragment, an activity or a callback and
 * yield Unit. Kinds 1 to 7, 10 and 11 return whatever their static helper returns. Any other kind
 * is treated as a billing fragment. A target of the wrong type throws ClassCastException when
 * invoke runs, not when the runner is built.
 */
package app.campaign.hub

import bazaar.tech.com.basket.view.fragment.BillingFragment
import bazaar.tech.com.campaign.ui.detail.view.screen.CampaignTabsFragment
import bazaar.tech.com.categories.view.activity.HomeActivity
import app.b_2
import app.d7_2
import app.h5_2
import app.l1_2
import app.p7_2
import app.rd_2
import app.w6_2
import app.wc_2
import app.z0_2
import com.braze.Braze
import com.braze.models.cards.Card
import com.braze.ui.UserJavascriptInterfaceBase
import com.braze.ui.widget.BaseCardView
import com.google.android.gms.tasks.Task
import java.io.File
import qp.E_2
import app.profile.SocialPlatform

class DeferredActionRunner(private val target: Any, private val kind: Int) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                (target as CampaignTabsFragment).viewModel.refresh()
                Unit
            }
            1 -> b_2.b(target as b_2)
            2 -> h5_2.a(target as p7_2)
            3 -> l1_2.d(target as d7_2)
            4 -> rd_2.b(target as File)
            5 -> w6_2.a(target as Task<*>)
            6 -> z0_2.b(target as wc_2)
            7 -> UserJavascriptInterfaceBase.t(target as String)
            8 -> {
                (target as HomeActivity).requestPostNotificationsPermission()
                Unit
            }
            9 -> {
                (target as (SocialPlatform) -> Unit).invoke(SocialPlatform.YOUTUBE)
                Unit
            }
            10 -> BaseCardView.e(target as Card)
            11 -> Braze.q0(target as E_2)
            else -> {
                val fragment = target as BillingFragment
                val lendingUseCase = fragment.getAvailableLendingLimitUseCase
                val repository = fragment.userMilestoneProgressRepository
                // The lending use case and the milestone repository are passed in this order as
                // one mutable list.
                Vr.a_2(arrayOf<Any?>(lendingUseCase, repository).toMutableList())
            }
        }
    }
}
