/*
 * Packs many small deferred calls into one function object, where kind picks a branch and target
 * is cast to the type that branch expects before the call runs. Branches that only cause side
 * effects return Unit, and the rest return whatever their call yields. A target of the wrong type
 * makes the cast throw.
 */
package app.ui.composables

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import app.network.ActionWithArgs
import app.base.BaseActivity
import search.presentation.SearchUiState
import bazaar.tech.com.R
import app.d6_2
import app.ja_2
import app.ka_2
import app.m_2
import app.p_2
import app.ub_2
import app.vb_2
import app.x8_2
import com.braze.push.BrazePushReceiver
import com.braze.ui.BrazeWebViewClient
import com.tech.bazaar.shared.order.presentation.CancelReasonSelectAction
import com.tech.bazaar.shared.order.presentation.CancelReasonSubmitAction
import app.order.ui.HelplineBottomSheetState
import app.order.ui.HelplineBottomSheetViewModel
import org.json.JSONObject

class DeferredAction(
        private val target: Any?,
        private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        // Kinds 0 through 10 have their own branch, and every other value, negative ones included,
        // falls through to the navigation lookup at the end.
        when (kind) {
            0 -> {
                val callback = target as (String) -> Unit
                callback("OrderFulfilled")
                return Unit
            }
            1 -> {
                val bundle = target as Bundle
                val value = BrazePushReceiver.Companion.r(bundle)
                return value
            }
            2 -> {
                val type = target as Class<*>
                val value = d6_2.b(type)
                return value
            }
            3 -> {
                val source = target as ja_2
                val value = ka_2.a(source)
                return value
            }
            4 -> {
                val source = target as m_2
                val value = p_2.c(source)
                return value
            }
            5 -> {
                val source = target as vb_2
                val value = ub_2.a(source)
                return value
            }
            6 -> {
                val json = target as JSONObject
                val value = x8_2.a(json)
                return value
            }
            7 -> {
                val client = target as BrazeWebViewClient
                val value = BrazeWebViewClient.f(client)
                return value
            }
            8 -> {
                // The action's result is dropped, so this branch returns Unit whatever the action
                // returns.
                val action = target as () -> Any?
                action.invoke()
                return Unit
            }
            9 -> {
                val typing = target as SearchUiState.Typing
                // Calls the keyword click handler held by the typing state with the keyword that
                // same state carries.
                val onClick = typing.onKeywordClick.target as (String) -> Unit
                onClick(typing.keyword)
                return Unit
            }
            10 -> {
                val viewModel = target as HelplineBottomSheetViewModel
                // This is a compare-and-set retry loop: a fresh cancel-reason sheet state is built
                // and swapped in only if the state is still the one just read. If another writer
                // changed it meanwhile, the loop rereads the state and tries again.
                do {
                    val current = viewModel.mutableUiState.value
                    val selectAction = CancelReasonSelectAction(viewModel)
                    val submitAction = ActionWithArgs(CancelReasonSubmitAction(viewModel), 0)
                    val updated =
                            HelplineBottomSheetState.CancelOrderReasonBottomSheetState(
                                    selectAction,
                                    submitAction,
                            )
                } while (!viewModel.mutableUiState.compareAndSet(current, updated))
                // The event is logged once, after the swap succeeds, and not on each retry.
                val logger = viewModel.analyticsLogger
                logger.logEvent("cancel_karein")
                return Unit
            }
            else -> {
                // Returns the NavController of the fragment registered under nav_host_fragment,
                // and the cast fails if no such fragment exists or it is not a NavHostFragment.
                val bases = target as BaseActivity
                val it = bases.supportFragmentManager
                val rId = R.id.nav_host_fragment
                val value = it.findFragmentById(rId)
                val fragment = value as NavHostFragment
                val result = fragment.navController
                return result
            }
        }
    }
}
