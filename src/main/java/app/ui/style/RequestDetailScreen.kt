/*
 * Pairs the request detail screen's title style with its cash collection text.
 */
package app.ui.style

import androidx.compose.ui.text.TextStyle

data class RequestDetailScreen(
    val titleStyle: TextStyle,
    val cashCollectionText:String
)
