/*
 * Composable body that, unless the bypass test below passes, calls F3_2.a with a modifier from
 * g_2.g(i_2.c, 16, 24), j0.g_2.b(8) and a lambda keyed 1011659914 that runs CampaignLadderContent
 * with the same four values this class holds.
 */
package app.campaign.ladder

import android.content.Context
import androidx.compose.runtime.Composer
import bazaar.tech.com.campaign.ui.ladder.viewmodel.CampaignLadderGameViewModel
import q0.F3_2

class CampaignContentWrapper(
    val isPlaying: t0.n0_2<Boolean>,
    val context: Context,
    val videoId: String,
    val viewModel: CampaignLadderGameViewModel.OnBoardingVideoPlayedHandler
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // When the low two bits of p2 equal 2 and p1.u() is true, only p1.A() runs and nothing
        // below is emitted.
        if ((p2 and 3) == 2 && p1.u()) {
            p1.A()
            return
        }
        val defaultHeight = androidx.compose.foundation.layout.g_2.g(androidx.compose.foundation.layout.i_2.c, 16, 24)
        val height = j0.g_2.b(8)
        F3_2.a(
            defaultHeight, height, M0.j0_2
            .h, 0L, null, 0.0f,
            B0.b_2.c(
                1011659914, CampaignLadderContent(
                    isPlaying, context,
                    videoId, viewModel
                ), p1
            ),
            p1, 1573254, 56
        )
    }
}
