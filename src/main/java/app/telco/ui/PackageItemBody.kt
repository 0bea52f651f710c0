/*
 * Fills a package card. When compact is false, it computes the discount value. It then lays out
 * PackageItemContent2 through a measurer, a scope object and a boolean state, each created once
 * and afterwards taken back from the composer. When compact is true, it emits nested columns and
 * rows of PlaceholderLine and PlaceholderBox shapes. Each layout in that branch opens with the
 * same sequence: e calls, three O() reads, a materializer, the n()-dependent v or E call, k1_2.a
 * setters and V.i_2.h. It closes with K, L, K, K, so opens and closes must stay paired when
 * children change.
 */
package app.telco.ui

import Kq.G0_2
import androidx.compose.runtime.Composer
import app.telco.model.DiscountType
import c0.v0_2
import com.tech.bazaar.airtime.domain.entity.packages.PackageInfo
import theme.AppDimens
import f1.F1_2
import f1.y0_2
import k0.O0_2
import kotlin.jvm.internal.Lambda
import placeholder.PlaceholderBox
import placeholder.PlaceholderLine
import t0.j1_2
import t0.k1_2
import t0.n0_2

class PackageItemBody(
    val compact: Boolean,
    val packageInfo: PackageInfo,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The body is replaced by A() only when (changed and 0xb) is 2 and u() holds. For example,
        // changed = 2 can skip, but changed = 3 cannot, since 3 and 0xb = 3.
        if ((changed and 0xb) == 2 && composer.u()) {
            composer.A()
        } else {
            val companion = androidx.compose.ui.e_2.a_2.a
            // This e(850440758) group is closed by the second K() after the c1.A_2.a call.
            if (!compact) {
                composer.e(850440758)
                val info = packageInfo
                val price = info.price
                val commissionType = info.commissionType
                val commission = info.commission
                // For PERCENTAGE, commission 10 and price 500 give 10 / 100.0 * 500 = 50.0. Any
                // other type uses commission itself as the amount. A result of 0 or less hides the
                // badge in PackageItemContent2.
                val discountPrice = if (commissionType == DiscountType.PERCENTAGE) commission / 100.0 * price else commission
                val fillModifier = androidx.compose.foundation.layout.i_2.d(companion, 1.0f)
                composer.e(-270267587)
                composer.e(-3687241)
                // Each of the three objects is created only when f() returns the Composer.a_2.a
                // sentinel, and it is then handed to G. On later passes, the value f() returns is
                // cast and used instead.
                var measurer = composer.f()
                val empty = Composer.a_2.a
                if (measurer === empty) {
                    measurer = H1.B_2()
                    composer.G(measurer)
                }
                composer.K()
                val layoutMeasurer = measurer as H1.B_2
                composer.e(-3687241)
                var scope = composer.f()
                if (scope === empty) {
                    scope = H1.p_2()
                    composer.G(scope)
                }
                composer.K()
                val constraintScope = scope as H1.p_2
                composer.e(-3687241)
                var remeasureState = composer.f()
                if (remeasureState === empty) {
                    remeasureState = Ga.s_2.l(false, j1_2.a)
                    composer.G(remeasureState)
                }
                composer.K()
                // Of the pair, the first value serves as the c1.L_2 measure policy. The second is
                // the callback that PackageItemContent2 invokes when scope.b changes during its
                // run.
                val measureResult = H1.n_2.f(constraintScope, remeasureState as n0_2, layoutMeasurer, composer)
                val measurePolicy = measureResult.first as c1.L_2
                val onHelpersChanged = measureResult.second as () -> Unit
                // layoutMeasurer reaches the modifier through O0_2 and the policy through
                // H1.n_2.f. The content lambda gets the same constraintScope, plus the computed
                // discount.
                c1.A_2.a(
                    l1.o_2.a(fillModifier, false, O0_2(layoutMeasurer, 1)),
                    B0.b_2.b(composer, -819894182, PackageItemContent2(constraintScope, onHelpersChanged, packageInfo, discountPrice)),
                    measurePolicy, composer, 48
                )
                composer.K()
                composer.K()
            } else {
                // Loading placeholder layout
                composer.e(850444943)
                val spacingMedium = AppDimens.spacingMedium
                val paddedModifier = androidx.compose.foundation.layout.g_2.f(companion, spacingMedium)
                // The outer column holds the title row, a spacer, a label line, the icon row and a
                // last line. Its closing K, L, K, K come just before the final K that ends
                // e(850444943).
                composer.e(-483455358)
                val verticalTop = c0.d_2.c
                val columnPolicy = c0.s_2.a(verticalTop, F0.b_2.a_2.m, composer, 0)
                composer.e(-1323940314)
                val densityLocal = y0_2.f_4
                val density = composer.O(densityLocal) as B1.d_2
                val layoutDirectionLocal = y0_2.l_3
                val layoutDirection = composer.O(layoutDirectionLocal) as B1.t_2
                val viewConfigurationLocal = y0_2.q_3
                val viewConfiguration = composer.O(viewConfigurationLocal) as F1_2
                val nodeFactory = e1.g_2.a_2.b_4
                val columnMaterializer = c1.A_2.b(paddedModifier)
                // Every layout here repeats this guard: G0_2.n() runs unless x() is a t0.e_2, and
                // n() then picks v(nodeFactory) or E().
                if (composer.x() !is t0.e_2<*>) {
                    G0_2.n()
                }
                composer.t()
                if (composer.n()) {
                    composer.v(nodeFactory)
                } else {
                    composer.E()
                }
                composer.w()
                val setMeasurePolicy = e1.g_2.a_2.g_4
                // The policy, density, layout direction and view configuration are applied in this
                // order for each layout in this branch.
                k1_2.a(composer, columnPolicy, setMeasurePolicy)
                val setDensity = e1.g_2.a_2.e_4
                k1_2.a(composer, density, setDensity)
                val setLayoutDirection = e1.g_2.a_2.h_4
                k1_2.a(composer, layoutDirection, setLayoutDirection)
                val setViewConfiguration = e1.g_2.a_2.i
                V.i_2.h(0, columnMaterializer, d9.g_2.b(composer, viewConfiguration, setViewConfiguration, composer), composer, 2058660585)
                // The title row pairs a PlaceholderLine of skeletonTitleWidth with an inner column
                // on i_2.d(companion, 1.0f). Its locals are read again for this layout.
                composer.e(693286680)
                val horizontalStart = c0.d_2.a
                val verticalAlignmentTop = F0.b_2.a_2.j
                val rowPolicy = v0_2.b(horizontalStart, verticalAlignmentTop, composer, 0)
                composer.e(-1323940314)
                val rowDensity = composer.O(densityLocal) as B1.d_2
                val rowLayoutDirection = composer.O(layoutDirectionLocal) as B1.t_2
                val rowViewConfiguration = composer.O(viewConfigurationLocal) as F1_2
                val rowMaterializer = c1.A_2.b(companion)
                if (composer.x() !is t0.e_2<*>) {
                    G0_2.n()
                }
                composer.t()
                if (composer.n()) {
                    composer.v(nodeFactory)
                } else {
                    composer.E()
                }
                composer.w()
                k1_2.a(composer, rowPolicy, setMeasurePolicy)
                k1_2.a(composer, rowDensity, setDensity)
                k1_2.a(composer, rowLayoutDirection, setLayoutDirection)
                V.i_2.h(0, rowMaterializer, d9.g_2.b(composer, rowViewConfiguration, setViewConfiguration, composer), composer, 2058660585)
                PlaceholderLine.show(AppDimens.skeletonTitleWidth, 0.0f, composer, 0, 2)
                val centerHorizontally = F0.b_2.a_2.o
                val innerModifier = androidx.compose.foundation.layout.i_2.d(companion, 1.0f)
                composer.e(-483455358)
                val innerColumnPolicy = c0.s_2.a(verticalTop, centerHorizontally, composer, 48)
                composer.e(-1323940314)
                val innerDensity = composer.O(densityLocal) as B1.d_2
                val innerLayoutDirection = composer.O(layoutDirectionLocal) as B1.t_2
                val innerViewConfiguration = composer.O(viewConfigurationLocal) as F1_2
                val innerMaterializer = c1.A_2.b(innerModifier)
                if (composer.x() !is t0.e_2<*>) {
                    G0_2.n()
                }
                composer.t()
                if (composer.n()) {
                    composer.v(nodeFactory)
                } else {
                    composer.E()
                }
                composer.w()
                k1_2.a(composer, innerColumnPolicy, setMeasurePolicy)
                k1_2.a(composer, innerDensity, setDensity)
                k1_2.a(composer, innerLayoutDirection, setLayoutDirection)
                V.i_2.h(0, innerMaterializer, d9.g_2.b(composer, innerViewConfiguration, setViewConfiguration, composer), composer, 2058660585)
                // Both size arguments are 0.0f here and in the last line, with final argument 3.
                // The title and label lines pass a width and final argument 2.
                PlaceholderLine.show(0.0f, 0.0f, composer, 0, 3)
                // The first four calls close the inner column, and the next four close the title
                // row.
                composer.K()
                composer.L()
                composer.K()
                composer.K()
                composer.K()
                composer.L()
                composer.K()
                composer.K()
                val spacingXSmall = AppDimens.spacingXSmall
                // A spacer from i_2.f with spacingXSmall separates the title row from the label
                // line.
                Gp.q_2.c(composer, androidx.compose.foundation.layout.i_2.f(companion, spacingXSmall))
                PlaceholderLine.show(AppDimens.skeletonLabelWidth, 0.0f, composer, 0, 2)
                // The icon row uses the same row policy as the title row, on a g_2.h modifier with
                // spacingMedium.
                val iconRowModifier = androidx.compose.foundation.layout.g_2.h(companion, 0.0f, spacingMedium, 1)
                composer.e(693286680)
                val iconRowPolicy = v0_2.b(horizontalStart, verticalAlignmentTop, composer, 0)
                composer.e(-1323940314)
                val iconRowDensity = composer.O(densityLocal) as B1.d_2
                val iconRowLayoutDirection = composer.O(layoutDirectionLocal) as B1.t_2
                val iconRowViewConfiguration = composer.O(viewConfigurationLocal) as F1_2
                val iconRowMaterializer = c1.A_2.b(iconRowModifier)
                if (composer.x() !is t0.e_2<*>) {
                    G0_2.n()
                }
                composer.t()
                if (composer.n()) {
                    composer.v(nodeFactory)
                } else {
                    composer.E()
                }
                composer.w()
                k1_2.a(composer, iconRowPolicy, setMeasurePolicy)
                k1_2.a(composer, iconRowDensity, setDensity)
                k1_2.a(composer, iconRowLayoutDirection, setLayoutDirection)
                V.i_2.h(0, iconRowMaterializer, d9.g_2.b(composer, iconRowViewConfiguration, setViewConfiguration, composer), composer, 2058660585)
                val iconSize = AppDimens.skeletonIconSize
                val spacingLarge = AppDimens.spacingLarge
                // Four boxes of skeletonIconSize by spacingLarge, with a Gp.q_2.c spacer on
                // i_2.o(spacingXSmall) between each pair, three in all.
                PlaceholderBox.show(iconSize, spacingLarge, composer, 0, 0)
                Gp.q_2.c(composer, androidx.compose.foundation.layout.i_2.o(companion, spacingXSmall))
                PlaceholderBox.show(iconSize, spacingLarge, composer, 0, 0)
                Gp.q_2.c(composer, androidx.compose.foundation.layout.i_2.o(companion, spacingXSmall))
                PlaceholderBox.show(iconSize, spacingLarge, composer, 0, 0)
                Gp.q_2.c(composer, androidx.compose.foundation.layout.i_2.o(companion, spacingXSmall))
                PlaceholderBox.show(iconSize, spacingLarge, composer, 0, 0)
                composer.K()
                composer.L()
                composer.K()
                composer.K()
                PlaceholderLine.show(0.0f, 0.0f, composer, 0, 3)
                // These four calls close the outer column, and the last K ends e(850444943).
                composer.K()
                composer.L()
                composer.K()
                composer.K()
                composer.K()
            }
        }
    }
}
