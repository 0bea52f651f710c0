/*
 * Exposes SnackbarMessageContent as one shared, untracked ComposableLambda for use as snackbar
 * content.
 */
package app.compose.lambda

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

val snackbarContentLambda: ComposableLambda =
    composableLambdaInstance(
        -1240687662,
        false,
        SnackbarMessageContent,
    )
