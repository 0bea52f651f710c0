/*
 * A function object that holds its fragment. The result, null included, is passed on unchanged, so
 * any check of its state happens in handleNamazTimingResponse.
 */
package bazaar.tech.library.namaz.app.ui.namaz

import bazaar.tech.library.namaz.data.common.ResultState
import bazaar.tech.library.namaz.data.models.namaz.Entity

/**
 * This forwards the post-Maghrib observer's results to the same handler that month fetches use.
 */
internal class NamazFragmentHandleAfterMaghribResponseClosure(private val fragment: NamazFragment) : (ResultState<List<Entity.Namaz>>?) -> Unit {
    override fun invoke(response: ResultState<List<Entity.Namaz>>?) {
        fragment.handleNamazTimingResponse(response)
    }

}
