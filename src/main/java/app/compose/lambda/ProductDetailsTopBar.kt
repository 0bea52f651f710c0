/*
 * Composes a full-size Scaffold whose top bar is a TopAppBar with an empty title wired to the back
 * callback, and whose body is PlaceholderContent. BackTopBar follows the restart-group sequence.
 * It opens a group, works out whether onBackClicked changed, skips the Scaffold when nothing
 * changed, then closes the group and registers itself to run again with the same callback.
 */
package app.compose.lambda

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.theme2.TopAppBar

@Composable
fun BackTopBar(
    onBackClicked: () -> Unit,
    composer: Composer,
    changedFlags: Int,
) {
    val restartComposer =
        composer.startRestartGroup(
            -3259561,
        )
    // When the caller leaves bits 1–2 unset, the composer compares the callback and yields 4 if it
    // changed or 2 if not. Otherwise the caller's own bits stand.
    val changed =
        changedFlags or
            (
                if ((changedFlags and 6) ==
                    0
                ) {
                    if (restartComposer.changed(
                            onBackClicked,
                        )
                    ) {
                        4
                    } else {
                        2
                    }
                } else {
                    0
                }
            )
    // For example, changedFlags 0 with an unchanged callback gives 2, so a skipping composer
    // leaves the Scaffold as it was.
    if ((changed and 3) ==
        2 &&
        restartComposer.skipping
    ) {
        restartComposer.skipToGroupEnd()
    } else {
        Scaffold(
            Modifier.fillMaxSize(),
            null,
            composableLambda(
                restartComposer,
                -1384658980,
                true,
                { composer: Composer, changedInner: Int ->
                    if ((changedInner and 3) ==
                        2 &&
                        composer.skipping
                    ) {
                        composer.skipToGroupEnd()
                    } else {
                        TopAppBar(
                            "",
                            onBackClicked,
                            emptyContentLambda,
                            null,
                            composer,
                            390,
                            8,
                        )
                    }
                },
            ),
            null,
            null,
            null,
            0,
            false,
            null,
            false,
            null,
            0.0f,
            0L,
            0L,
            0L,
            0L,
            0L,
            placeholderContentLambda,
            restartComposer,
            390,
            12582912,
            131066,
        )
    }
    // This runs on both paths, skipped or not, to close the group opened above. A null result
    // means there is nothing to re-run.
    val scope: ScopeUpdateScope? =
        restartComposer.endRestartGroup()
    if (scope !=
        null
    ) {
        scope.updateScope { next: Composer, _: Int ->
            BackTopBar(
                onBackClicked,
                next,
                updateChangedFlags(changedFlags or 1),
            )
            return@updateScope
        }
    }
    return
}
