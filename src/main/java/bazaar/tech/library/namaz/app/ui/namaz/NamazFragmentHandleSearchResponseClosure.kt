/*
 * Holds the fragment and passes each search result, null included, unchanged to
 * handleNamazTimingResponse, so search and month results take one path.
 */
package bazaar.tech.library.namaz.app.ui.namaz

import bazaar.tech.library.namaz.data.common.ResultState
import bazaar.tech.library.namaz.data.models.namaz.Entity

/**
 * Like the After-Maghrib closure, this routes results into handleNamazTimingResponse.
 */
internal class NamazFragmentHandleSearchResponseClosure(private val fragment: NamazFragment) : (ResultState<List<Entity.Namaz>>?) -> Unit {
    override fun invoke(response: ResultState<List<Entity.Namaz>>?) {
        fragment.handleNamazTimingResponse(response)
    }

}
