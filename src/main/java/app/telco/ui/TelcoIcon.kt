/*
 * Shows the provider's icon at a fixed width and height with vertical padding, loading the
 * drawable id that TelcoIconResolver returns for telcoId. Recomposition is skipped when telcoId is
 * unchanged and the composer allows skipping. Restarts rerun TelcoIcon with bit 0 set.
 */
package app.telco.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import theme.AppDimens
import app.telco.model.TelcoProvider
import quavovik.TelcoIconResolver

fun TelcoIcon(telcoId: TelcoProvider, `$composer`: Composer, `$changed`: Int) {
    val restart = `$composer`.startRestartGroup(2077295845)
    // Bits 1 to 3 describe telcoId. If the caller left them zero, the composer compares the value
    // and records 4 for changed or 2 for unchanged.
    val `$dirty` = if (`$changed`.and(14) != 0) `$changed` else `$changed`.or(if (restart.changed(telcoId)) 4 else 2)
    // A masked result of exactly 2 means telcoId is unchanged and not forced, so the previous
    // image can be kept.
    if (`$dirty`.and(11) != 2 || !restart.skipping) {
        val iconPainter = painterResource(TelcoIconResolver.telcoIconResId(telcoId, true), restart, 0)
        Image(
            iconPainter,
            "icon",
            Modifier.padding(vertical = AppDimens.iconVerticalPadding).width(AppDimens.iconWidth).height(AppDimens.iconHeight),
            null,
            null,
            0.0f,
            null,
            restart,
            56,
            120
        )
    } else {
        restart.skipToGroupEnd()
    }
    restart.endRestartGroup()?.updateScope { composer, _ ->
        TelcoIcon(telcoId, composer, updateChangedFlags(`$changed` or 1))
    }
}
