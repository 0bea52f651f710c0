/*
 * Renders the typing state of search as a lazy list. showContent collects the autocomplete flow,
 * puts HeaderItem first and then adds one SuggestionItems row per entry. showSuggestion draws each
 * row as a search icon beside the title. Tapping a row invokes that AutoCompleteItem itself.
 */
package app.search.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import theme.AppDimens
import utils.clickableNoRipple
import theme.AppColors
import search.presentation.AutoCompleteItem
import search.presentation.SearchUiState
import theme.AppTypography

@Composable
fun showContent(uiState: SearchUiState.Typing) {
    // Collection pauses while the lifecycle is below STARTED, and each new list recomposes the
    // column.
    val list = uiState.autoComplete.collectAsStateWithLifecycle()
    LazyColumn {
        // The header always sits at index zero, so three suggestions give a column of four items.
        item { HeaderItem(uiState)(this) }
        // Each row gets the shared State rather than a copy of the list, so it reads the current
        // list when it composes.
        items(list.value.size) { index -> SuggestionItems(list)(this, index) }
    }
}

@Composable
fun showSuggestion(suggestion: AutoCompleteItem) {
    // Tapping the row calls the item's invoke operator, and no ripple is drawn.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AppDimens.screenPadding, vertical = AppDimens.itemPadding)
            .clickableNoRipple { suggestion() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(AppDimens.itemPadding)
    ) {
        Icon(
            // search drawable
            painter = painterResource(id = 2131231929),
            contentDescription = "Search Icon",
            modifier = Modifier.size(AppDimens.iconSize)
        )
        Text(
            text = suggestion.title,
            style = AppTypography.bodyMedium.copy(
                color = AppColors.suggestionText
            )
        )
    }
}
