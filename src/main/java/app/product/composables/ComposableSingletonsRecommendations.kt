/*
 * Provides one shared, untracked composable lambda that lays out a padded column holding two
 * recommendation rows, both sourced from search. The column's layout node is emitted by hand. The
 * padding, measure policy, composition locals, key hash and materialized modifier are gathered
 * first. The node is then started, then created or reused, and then updated in that order before
 * the rows compose into it. Everything emitted between startReusableNode and endNode becomes the
 * node's children, so that pairing must stay balanced.
 */
package app.product.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rememberColumnMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import app.bundle.ui.RecommendationScreen
import recommendation.RecommendationType
import app.source.ProductSource
import theme.AppDimens
import com.tech.bazaar.shared.recommendation.domain.model.RecommendationRequestModel

object ComposableSingletonsRecommendations {

    val recommendationLambda =
        composableLambdaInstance(
            key = 1390762453,
            tracked = false,
            block = RecommendationRowsLambda
        )

    object RecommendationRowsLambda : Function2<Composer, Int, Unit> {
        override fun invoke(
            composer: Composer,
            changed: Int
        ) {
            // With changed = 2 and a skipping composer, the whole column is skipped. With changed
            // = 0 or 1, or with a composer that isn't skipping, it is rebuilt.
            if ((changed and 3) != 2 || !composer.skipping) {
                // Outer padding
                val modifier = Modifier.padding(horizontal = AppDimens.horizontalPadding)

                // Children are placed top to bottom with the vertical spacing dimension between
                // them, each aligned to the start edge.
                val measurePolicy = rememberColumnMeasurePolicy(
                    verticalArrangement = Arrangement.spacedBy(AppDimens.verticalSpacing),
                    horizontalAlignment = Alignment.Start
                )

                // Read before the node is started, as starting it changes the hash
                val currentCompositeKeyHash = composer.compositeKeyHash
                val localMap = composer.currentCompositionLocalMap
                val composeUiNode = ComposeUiNode.Companion
                val factory: () -> ComposeUiNode = composeUiNode.Constructor
                // The modifier is resolved against the current composition before the node exists,
                // so it can be applied to the node after creation.
                val materializedModifier = composer.materialize(modifier)

                // Emitting a layout node requires an applier. If there is none, invalidApplier
                // throws before any node work starts.
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }

                composer.startReusableNode()

                // On first composition a new node is built from the factory. On recomposition the
                // node already at this position is reused.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }

                // Updater.set runs the setter only on insert or when the value differs from the
                // one remembered, so an unchanged recomposition does no node work.
                Updater<ComposeUiNode>(composer).set(
                    value = measurePolicy,
                    block = composeUiNode.SetMeasurePolicy
                )
                Updater<ComposeUiNode>(composer).set(
                    value = localMap,
                    block = composeUiNode.SetResolvedCompositionLocals
                )

                val setCompositeKeyHash = composeUiNode.SetCompositeKeyHash
                // The key hash is kept in a remembered slot and pushed to the node only on insert
                // or when it changed, which repeats Updater.set's rule by hand.
                if (composer.inserting ||
                    composer.rememberedValue() != currentCompositeKeyHash
                ) {
                    composer.updateRememberedValue(currentCompositeKeyHash)
                    composer.apply(currentCompositeKeyHash, setCompositeKeyHash)
                }

                Updater<ComposeUiNode>(composer).set(
                    value = materializedModifier,
                    block = composeUiNode.SetModifier
                )

                // 📌 Row 1: Popular Items (always shown)
                RecommendationScreen(
                    model = RecommendationRequestModel(
                        recommendationType = RecommendationType.POPULAR_ITEMS,
                        productSource = ProductSource.SEARCH
                    )
                )

                // 📌 Row 2: Made In Pakistan
                RecommendationScreen(
                    model = RecommendationRequestModel(
                        recommendationType = RecommendationType.MADE_IN_PAKISTAN,
                        productSource = ProductSource.SEARCH
                    )
                )

                // Closes the column node, making the two recommendation rows above its children,
                // laid out by the measure policy.
                composer.endNode()
            } else {
                // Skipping leaves the previously composed column and both rows in place,
                // unchanged.
                composer.skipToGroupEnd()
            }
        }
    }
}
