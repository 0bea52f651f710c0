/*
 * Wraps the shared suggestion State so that a LazyColumn items block can draw the entry at a given
 * index through showSuggestion.
 */
package app.search.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import search.presentation.AutoCompleteItem

class SuggestionItems(private val suggestions: State<List<AutoCompleteItem>>) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        showSuggestion(suggestions.value[index])
    }
}
