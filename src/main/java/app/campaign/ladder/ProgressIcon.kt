/*
 * Draws a progress icon as three stacked images. The first is the base vector 2131231386. The
 * second is a copy of the same vector tinted with color, whose path named path_name is trimmed by
 * progress. The third is the stroke image 2131231387. Each of the five arguments and both resource
 * ids get a two-bit change slot in dirty; when every slot reports unchanged the body is skipped,
 * and the restart lambda calls the function again with the same arguments.
 */
package app.campaign.ladder

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import bazaar.tech.com.common.vectorchild.VectorChildFinder

internal object ProgressIcon {
    fun drawProgressIcon(
        modifier: Modifier,
        progress: Double,
        color: Long,
        partialProgressModifier: Modifier,
        strokeModifier: Modifier,
        composer: Composer,
        changed: Int,
    ) {
        val scopeComposer = composer.startRestartGroup(-2012834764)

        // Collect which arguments changed so the whole group can be skipped
        var dirty = changed
        if (changed and 6 == 0) {
            dirty = dirty or (if (scopeComposer.changed(modifier)) 4 else 2)
        }
        if (changed and 0x30 == 0) {
            dirty = dirty or (if (scopeComposer.i(2131231386)) 32 else 16)
        }
        if (changed and 0x180 == 0) {
            dirty = dirty or (if (scopeComposer.m(progress)) 256 else 128)
        }
        if (changed and 0xc00 == 0) {
            dirty = dirty or (if (scopeComposer.j(color)) 2048 else 1024)
        }
        if (changed and 0x6000 == 0) {
            dirty = dirty or (if (scopeComposer.changed(partialProgressModifier)) 16384 else 8192)
        }
        if (changed and 0x30000 == 0) {
            dirty = dirty or (if (scopeComposer.changed(strokeModifier)) 131072 else 65536)
        }
        if (changed and 0x180000 == 0) {
            dirty = dirty or (if (scopeComposer.i(2131231387)) 1048576 else 524288)
        }

        // 0x92493 keeps bit 0 and the low bit of each slot, so the result equals 0x92492 only when
        // bit 0 is clear and every slot holds its unchanged value. A restart passes changed or 1,
        // which sets bit 0, so the body always reruns.
        if (dirty and 0x92493 != 599186 || !scopeComposer.skipping) {
            val resId = 2131231386
            // Shifting right by 3 moves the first resource id's slot, 0x30, down to 0x6 for the
            // painter call.
            val iconPainter = j1.d_2.a(resId, scopeComposer, dirty shr 3 and 0xe)

            X.T_2.a(
                iconPainter,
                "",
                modifier,
                null,
                null,
                0.0f,
                null,
                scopeComposer,
                dirty shl 6 and 0x380 or 0x30,
                120
            )

            // Trim the progress path based on progress
            val vectorChildFinder = VectorChildFinder()
            // The vector is loaded again through VectorChildFinder on every pass that runs the
            // body, using the Context read from the composition local.
            val drawable = vectorChildFinder.VectorChildFinder(
                scopeComposer.consume(AndroidCompositionLocals_androidKt.c()) as Context,
                resId
            )
            // The trim start is the share of progress not yet reached. For example, progress 25
            // gives 0.75, so only the last quarter of the path is drawn; 100 gives 0 and 0 gives
            // 1. Progress outside 0..100 gives values outside 0..1.
            vectorChildFinder.findPathByName("path_name")
                .setTrimPathStart((1.0 - (progress / 100.0)).toFloat())

            // drawable!! throws if VectorChildFinder returned null. The shr 6 moves
            // partialProgressModifier's slot, 0x6000, to 0x180 for the modifier argument.
            X.T_2.a(
                B6.h_2.a(drawable!!, scopeComposer),
                "",
                partialProgressModifier,
                null,
                null,
                0.0f,
                M0.k0_2.a_2.a(color),
                scopeComposer,
                dirty shr 6 and 0x380 or 0x30,
                56
            )

            // The second resource id's slot, 0x180000, shifts down by 18 to 0x6.
            val strokePainter = j1.d_2.a(2131231387, scopeComposer, dirty shr 18 and 0xe)

            // strokeModifier's slot, 0x30000, shifts down by 9 to 0x180, the modifier argument's
            // slot.
            X.T_2.a(
                strokePainter,
                "",
                strokeModifier,
                null,
                null,
                0.0f,
                null,
                scopeComposer,
                dirty shr 9 and 0x380 or 0x30,
                120
            )
        } else {
            scopeComposer.skipToGroupEnd()
        }

        val scopeUpdate = scopeComposer.endRestartGroup()
        if (scopeUpdate != null) {
            scopeUpdate.f { restartComposer: Composer, _: Int ->
                drawProgressIcon(
                    modifier,
                    progress,
                    color,
                    partialProgressModifier,
                    strokeModifier,
                    restartComposer,
                    changed or 1,
                )
            }
        }
    }
}
