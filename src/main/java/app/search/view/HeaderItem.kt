/*
 * Draws the first row of the autocomplete list, a full-width line reading Search for followed by
 * the quoted keyword. Tapping it runs a search for that keyword. HeaderItem holds one Typing state
 * and is called as a function inside a LazyColumn item block.
 */
package app.search.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import theme.AppDimens
import utils.clickableNoRipple
import theme.AppColors
import search.presentation.SearchUiState
import theme.AppTypography

/**
 * The header row of LazyColumn's suggestions (showContent); it keeps the state it was
 * built with.
 */
class HeaderItem(private val uiState: SearchUiState.Typing) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Tapping anywhere in the padded full-width box calls onSearchNow on the captured state,
        // and no ripple is drawn.
        Box(
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = AppDimens.screenPadding, vertical = AppDimens.itemPadding)
                .clickableNoRipple { uiState.onSearchNow() },
            contentAlignment = Alignment.TopStart
        ) {
            // The keyword is wrapped in literal double quotes, so the keyword kotlin shows as
            // Search for "kotlin".
            Text(
                text = "Search for \"${uiState.keyword}\"",
                style = AppTypography.bodyMedium.copy(
                    color = AppColors.headerText,
                    fontWeight = FontWeight.Medium
                )
            )
        }
    }
}
