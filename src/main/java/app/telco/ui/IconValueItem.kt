/*
 * Draws a chip that holds an icon and a bold value label, or draws nothing when value is the
 * string "0". The item argument is a drawable resource id handed to painterResource. The chip is a
 * Box node that wraps a Row node, and both are built step by step on the composer. Each node opens
 * its groups, is created on first composition or reused afterwards, receives its measure policy,
 * density, layout direction and view configuration, and has its modifier applied. The children are
 * then emitted, and every group and node closes in reverse order. Restarts go through
 * IconValueLambda.
 */
package app.telco.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import theme.AppColors
import theme.AppDimens

fun IconValueItem(
    item: Int,
    `$changed`: Int,
    `$composer`: Composer,
    value: String
) {
    val restart = `$composer`.startRestartGroup(-1984548071)
    var `$dirty` = `$changed`
    // When the caller gives no flags for item, the composer compares it and records 4 for changed
    // or 2 for unchanged. The value argument gets the same check shifted up to 32 and 16.
    if (`$changed`.and(14) == 0) {
        `$dirty` = `$dirty`.or(if (restart.changed(item)) 4 else 2)
    }
    if (`$changed`.and(112) == 0) {
        `$dirty` = `$dirty`.or(if (restart.changed(value)) 32 else 16)
    }
    // The value 18 is 2 plus 16. So when both arguments are unchanged, no force bit is set and the
    // composer is skipping, the previous chip is kept through skipToGroupEnd.
    if (`$dirty`.and(91) != 18 || !restart.skipping) {
        // A value of "0" renders nothing
        if (value != "0") {
            // Padding is applied before the background, so the end gap stays outside the rounded
            // fill.
            val boxModifier = Modifier.padding(end = AppDimens.spacingMedium)
            val chipBackground = AppColors.chipBackground
            val spacing = AppDimens.spacingSmall
            // The corner radius reuses spacingSmall, the same value the Row later uses for its
            // inner padding.
            val chipModifier = boxModifier.background(chipBackground, RoundedCornerShape(spacing))

            // Inlined Box
            restart.startReplaceableGroup(733328855)
            // Aligns the Box's child to the top start. The false argument leaves minimum
            // constraints unpropagated.
            val boxMeasurePolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, restart, 0)
            restart.startReplaceableGroup(-1323940314)
            val density = restart.consume(LocalDensity)
            val layoutDirection = restart.consume(LocalLayoutDirection)
            val viewConfiguration = restart.consume(LocalViewConfiguration)
            val factory = ComposeUiNode.Constructor
            val boxSkippableUpdate = materializerOf(chipModifier)
            // The inserting flag is true only when no node exists at this slot; otherwise the
            // existing node is reused. This means the order of groups and nodes must match from
            // one pass to the next.
            restart.startReusableNode()
            if (restart.inserting) {
                restart.createNode(factory)
            } else {
                restart.useNode()
            }
            restart.disableReusing()
            // Updater.set writes a property to the node only when the node is new or the value has
            // changed.
            Updater<ComposeUiNode>(restart).set(boxMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(restart).set(density, ComposeUiNode.SetDensity)
            Updater<ComposeUiNode>(restart).set(layoutDirection, ComposeUiNode.SetLayoutDirection)
            Updater<ComposeUiNode>(restart).set(viewConfiguration, ComposeUiNode.SetViewConfiguration)
            restart.enableReusing()
            // The modifier is materialized onto the node after its properties are set and before
            // any children are emitted.
            boxSkippableUpdate.invoke(SkippableUpdater<ComposeUiNode>(restart), restart, 0)
            restart.startReplaceableGroup(2058660585)

            // Inlined Row
            val verticalAlignment = Alignment.CenterVertically
            val rowModifier = Modifier.padding(horizontal = spacing, vertical = spacing)
            restart.startReplaceableGroup(693286680)
            val rowMeasurePolicy = rowMeasurePolicy(Arrangement.Start, verticalAlignment, restart, 48)
            restart.startReplaceableGroup(-1323940314)
            val rowDensity = restart.consume(LocalDensity)
            val rowLayoutDirection = restart.consume(LocalLayoutDirection)
            val rowViewConfiguration = restart.consume(LocalViewConfiguration)
            val rowSkippableUpdate = materializerOf(rowModifier)
            restart.startReusableNode()
            if (restart.inserting) {
                restart.createNode(factory)
            } else {
                restart.useNode()
            }
            restart.disableReusing()
            Updater<ComposeUiNode>(restart).set(rowMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(restart).set(rowDensity, ComposeUiNode.SetDensity)
            Updater<ComposeUiNode>(restart).set(rowLayoutDirection, ComposeUiNode.SetLayoutDirection)
            Updater<ComposeUiNode>(restart).set(rowViewConfiguration, ComposeUiNode.SetViewConfiguration)
            restart.enableReusing()
            rowSkippableUpdate.invoke(SkippableUpdater<ComposeUiNode>(restart), restart, 0)
            restart.startReplaceableGroup(2058660585)

            // The expression $dirty and 14 forwards item's change bits to painterResource. The
            // string "data icon" is the image's content description.
            Image(painterResource(item, restart, `$dirty` and 14), "data icon", null, null, null, 0.0f, null, restart, 56, 124)
            val valueStyle = restart.consume(LocalTypography).titleLarge
            // The expression $dirty shr 3 and 14 moves value's bits into Text's first slot. For
            // example, when value changed, $dirty holds 32; 32 shr 3 is 4, and 4 and 14 stays 4.
            Text(value, Modifier.padding(end = spacing), AppColors.textSecondary, 0L, null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle, restart, `$dirty` shr 3 and 14 or 0x30000, 0, 65496)

            // These four calls close the Row's content group, its node and its two opening groups.
            // The next four do the same for the Box, mirroring the order in which they were
            // opened.
            restart.endReplaceableGroup()
            restart.endNode()
            restart.endReplaceableGroup()
            restart.endReplaceableGroup()

            restart.endReplaceableGroup()
            restart.endNode()
            restart.endReplaceableGroup()
            restart.endReplaceableGroup()
        }
    } else {
        restart.skipToGroupEnd()
    }
    // The rerun uses the same item and value.
    restart.endRestartGroup()?.updateScope(IconValueLambda(item, `$changed`, value))
}
