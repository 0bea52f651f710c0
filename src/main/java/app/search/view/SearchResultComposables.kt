/*
 * Exposes two prebuilt composable contents for search results. The snack bar content shows a3_2's
 * message through BackInStockNotice. The recommendations content emits a padded, spaced layout
 * node holding two RecommendationScreen sections. Each method casts its untyped arguments, so
 * callers must pass a Composer (and, for the snack bar, an a3_2), or a ClassCastException is
 * thrown.
 */
package app.search.view

import androidx.compose.runtime.Composer
import com.tech.bazaar.shared.recommendation.domain.model.RecommendationRequestModel
import composition.ComposableCheck
import theme.AppDimens
import helpers.CompositeKeyHashUpdater
import product.ProductSource
import q0.a3_2
import recommendation.RecommendationType
import recommendationui.RecommendationScreen
import t0.k1_2

object SearchResultComposables {
    val snackBarContent = B0.a_2(false, 1339409104, SnackBarContent)

    object SnackBarContent : pp.q_2 {
        override fun d(snackBarArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
            // changedArg is not read here, and 0 is passed on as the notice's changed flags.
            val snackBarData = snackBarArg as a3_2
            val composer = composerArg as Composer
            BackInStockNotice.ShowBackInStockNotice(
                snackBarData.message,
                composer,
                0
            )
            return ap.C_2.a
        }
    }

    val recommendationsContent = B0.a_2(false, -84100682, RecommendationsContent)

    object RecommendationsContent : pp.p_2 {
        override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
            val composer = composerArg as Composer
            // Only the low two bits of changedArg are tested. For example, 6 gives 6 and 3 = 2, so
            // the body is skipped via composer.A() when composer.u() is also true; 5 gives 1 and
            // always builds the column.
            if (((changedArg as Number).toInt() and 3) == 2 && composer.u()) {
                composer.A()
            } else {
                // Column holding both recommendation sections
                val arrangement = c0.d_2.g(AppDimens.sectionSpacing)
                val modifier = androidx.compose.foundation.layout.g_2.h(
                    androidx.compose.ui.e_2.a_2.a,
                    AppDimens.screenPadding,
                    0.0F,
                    2
                )
                val measurePolicy = c0.s_2.a(arrangement, F0.b_2.a_2.m, composer, 0)
                val keyHash = composer.H()
                val localMap = composer.D()
                val materializedModifier = androidx.compose.ui.c_2.c(composer, modifier)
                val nodeFactory = e1.g_2.a_2.b_4
                // invalidApplier() is called before any node is emitted whenever composer.x() is
                // not a t0.e_2.
                if (composer.x() !is t0.e_2) {
                    ComposableCheck.invalidApplier()
                }
                composer.t()
                if (composer.n()) {
                    composer.v(nodeFactory)
                } else {
                    composer.E()
                }
                k1_2.a(composer, measurePolicy, e1.g_2.a_2.g_4)
                k1_2.a(composer, localMap, e1.g_2.a_2.f_4)
                val setKeyHash = e1.g_2.a_2.j
                if (composer.n() || composer.f() != keyHash) {
                    CompositeKeyHashUpdater.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                k1_2.a(composer, materializedModifier, e1.g_2.a_2.d_4)
                // The sections are emitted in order, popular items first and then
                // MADE_IN_PAKISTAN, each with null and the same trailing 0 and 2.
                RecommendationScreen(
                    RecommendationRequestModel(
                        RecommendationType.POPULAR_ITEMS,
                        ProductSource.POPULAR_ITEM_SEARCH
                    ),
                    null,
                    composer,
                    0,
                    2
                )
                RecommendationScreen(
                    RecommendationRequestModel(
                        RecommendationType.MADE_IN_PAKISTAN,
                        ProductSource.MADE_IN_PAKISTAN_SEARCH
                    ),
                    null,
                    composer,
                    0,
                    2
                )
                // This pairs with composer.t() above; keep both RecommendationScreen calls between
                // the two so they follow the node setup.
                composer.L()
            }
            return ap.C_2.a
        }
    }
}
