/*
 * Provides a zero-argument callback that launches a sheet-state coroutine in the given scope.
 * Index 0 runs introSheet, and any other index runs updateSheetState.
 */
package airtime.ui.intro

import Pq.c_2
import airtime.ui.sheet.updateSheetState
import kotlinx.coroutines.launch
import q0.g2_2
import kotlin.jvm.internal.Lambda

internal class IntroLaunchLambda(
    private val scope: c_2,
    private val sheetState: g2_2,
    private val index: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        when (index) {
            0 -> scope.launch { introSheet(sheetState) }

            else -> scope.launch { updateSheetState(sheetState) }
        }

        // The Job from launch is dropped, so the callback returns without waiting for the
        // coroutine.
        return Unit
    }
}
