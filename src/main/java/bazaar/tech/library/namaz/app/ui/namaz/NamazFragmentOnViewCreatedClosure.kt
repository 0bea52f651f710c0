/*
 * Wraps NamazFragment.handleSearchResponse as a function object, so search result states can be
 * passed to the fragment wherever a callback is expected.
 */
package bazaar.tech.library.namaz.app.ui.namaz

import bazaar.tech.library.namaz.data.common.ResultState
import bazaar.tech.library.namaz.data.db.namaz.NamazEntity

internal class NamazFragmentOnViewCreatedClosure(
    private val fragment: NamazFragment) : (ResultState<List<NamazEntity>>) -> Unit {
    override fun invoke(response: ResultState<List<NamazEntity>>) {
        fragment.handleSearchResponse(response)
    }
}
