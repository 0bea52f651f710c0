package app.auth.view

import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import bazaar.tech.com.R
import bazaar.tech.com.auth.view.fragment.SignupEnterOTPFragment
import kotlinx.coroutines.CoroutineScope

internal class SignupOtpGoToHomeCoroutine(private val fragment: SignupEnterOTPFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The campaign meta is loaded before navigation, so the pop happens only after that call
        // returns.
        fragment.categoriesOrchestrator.apiHolder.campaignMetaDao.getCampaignMeta()
        val graph = fragment.navController.graph
        // Pops to the start destination of the auth graph inclusively, clearing the auth flow from
        // the back stack.
        val navGraph = graph.y(R.id.nav_auth, graph, false) as NavGraph
        fragment.navController.popBackStack(navGraph.findStartDestination().id, true)
    }
}
