/*
 * Builds one package card and passes to n0_2.a a clickable, tagged modifier, the theme's card
 * container and content colours, and PackageItemBody as content. There is no skip check, so each
 * call emits the card. Afterwards a non-null Z() result gets PackageItemLambda in variant 0, which
 * calls PackageItem again.
 */
package app.telco.ui

import actions.OnClickAction
import airtime.packages.screen.PackageClickHandler
import androidx.compose.runtime.Composer
import com.tech.bazaar.airtime.domain.entity.packages.PackageInfo
import theme.AppDimens
import q0.n0_2
import theme.AppTheme

fun PackageItem(
    compact: Boolean,
    packageInfo: PackageInfo,
    packageClickHandler: PackageClickHandler,
    composer: Composer,
    changed: Int
) {
    val restartComposer = composer.r(1497176206)
    val cardColors = AppTheme.current(restartComposer).cardColors
    val companion = androidx.compose.ui.e_2.a_2.a
    // OnClickAction is built from both the handler and this packageInfo, which ties the click to
    // this item.
    val modifier = androidx.compose.ui.platform.e_2.a(
        androidx.compose.foundation.d_2.b(
            7,
            androidx.compose.foundation.layout.g_2.h(companion, 0.0f, AppDimens.spacingSmall, 1),
            null,
            OnClickAction(1, packageClickHandler, packageInfo),
            false
        ),
        "package_item"
    )
    val contentColors = AppTheme.current(restartComposer).cardColors
    val content = B0.b_2.b(restartComposer, -455066485, PackageItemBody(compact, packageInfo))
    n0_2.a(modifier, null, cardColors.container, contentColors.content, 0, content, restartComposer, 1769472, 10)
    val scope = restartComposer.Z()
    if (scope != null) {
        scope.d = PackageItemLambda(compact, packageInfo, packageClickHandler, changed)
    }
}
