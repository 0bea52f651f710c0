package app.product.composables

import androidx.compose.runtime.Composable

/**
 * Composable lambdas for section content.
 */
object SectionLambdas {

    /** Renders nothing. */
    val sectionContent: @Composable () -> Unit = {}
}
