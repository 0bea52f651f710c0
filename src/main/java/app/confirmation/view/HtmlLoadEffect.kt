/*
 * Mirrors an HTML download into htmlState. HtmlLoadEffect builds the flow from
 * FetchProductsContinuation and passes it to Nq.r_2 together with HtmlLoadingEffect, which sets
 * Idle. It then collects the result with HtmlStateCollector, which writes each emitted
 * DownloadResult into the same state.
 */
package app.confirmation.view

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import t0.n0_2

class HtmlLoadEffect(
    private val activity: Context,
    private val html: String,
    private val htmlState: n0_2<DownloadResult>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val downloadFlow = B1.q_2.d(FetchProductsContinuation(activity, html))
        val onStart = HtmlLoadingEffect(htmlState)
        val startedFlow = Nq.r_2(downloadFlow, onStart)
        val collector = HtmlStateCollector(htmlState)
        startedFlow.c(collector)
    }

    class HtmlLoadingEffect(private val htmlState: n0_2<DownloadResult>) :
        suspend (FlowCollector<DownloadResult>) -> Unit {

        override suspend fun invoke(collector: FlowCollector<DownloadResult>) {
            htmlState.value = DownloadResult.Idle
        }
    }

    class HtmlStateCollector(private val htmlState: n0_2<DownloadResult>) :
        FlowCollector<DownloadResult> {

        /**
         * Each emitted value overwrites the previous one, so the state holds the latest result.
         */
        override suspend fun emit(value: DownloadResult) {
            htmlState.value = value
        }
    }
}
