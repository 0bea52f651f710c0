package app.campaign.hub

import androidx.compose.runtime.Composable

/**
 * Draws nothing when invoked and is visible only in this file.
 */
private val progressLambda = @Composable {

}
