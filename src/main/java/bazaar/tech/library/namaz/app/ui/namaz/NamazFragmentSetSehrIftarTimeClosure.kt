/*
 * Function object that forwards each NamazEntity list result state to the fragment's
 * handleAfterMaghribResponse, so it can serve as an observer callback.
 */
package bazaar.tech.library.namaz.app.ui.namaz

import bazaar.tech.library.namaz.data.common.ResultState
import bazaar.tech.library.namaz.data.db.namaz.NamazEntity

internal class NamazFragmentSetSehrIftarTimeClosure(
    private val fragment: NamazFragment) : (ResultState<List<NamazEntity>>) -> Unit{
    override fun invoke(response: ResultState<List<NamazEntity>>) {
        fragment.handleAfterMaghribResponse(response)
    }
}
