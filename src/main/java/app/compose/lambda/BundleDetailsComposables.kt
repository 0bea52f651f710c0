/*
 * Wraps EmptyContent and PlaceholderContent as shared, untracked ComposableLambda values, so
 * BackTopBar passes the same fixed content each time instead of building new lambdas.
 */
package app.compose.lambda

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

val emptyContentLambda: ComposableLambda =
    composableLambdaInstance(
        -1748630437,
        false,
        EmptyContent,
    )
val placeholderContentLambda: ComposableLambda =
    composableLambdaInstance(
        1976433301,
        false,
        PlaceholderContent,
    )
