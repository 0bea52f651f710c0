package app.eligibility.ui

import kotlinx.coroutines.launch
import q0.g2_2

/**
 * Action lambda that runs the sheet state's suspend action in a coroutine
 * launched in the given scope.
 *
 * @param scope The coroutine scope to launch in
 * @param sheetState The bottom sheet state
 */
class LaunchSheetAction(
    val scope: Pq.c_2,
    val sheetState: g2_2
) :
    Function0<Unit> {
    override fun invoke() {
        // The suspend call needs a coroutine, so it runs in the given scope; the click returns at
        // once and the coroutine ends when the scope is cancelled.
        scope.launch {
            sheetState.c()
        }
    }
}
