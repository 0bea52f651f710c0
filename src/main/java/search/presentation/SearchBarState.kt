/*
 * Holds the search bar's text flow and the callbacks for typing, clearing, returning, voice input
 * and audio permission results, plus field state observed by Compose.
 */
package search.presentation

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.TextRange
import app.analytics6.ProductSource
import kotlinx.coroutines.flow.MutableStateFlow

data class SearchBarState(
    val text: MutableStateFlow<String>,
    val onQueryChanged: (String) -> Unit,
    val onClearClick: () -> Unit,
    val onReturnClick: () -> Unit,
    val onMicClick: () -> Unit,
    val changeSearchSource: (ProductSource) -> Unit,
    val isMicVisible: Boolean,
    val onAudioPermissionGranted: () -> Unit,
    val onAudioPermissionDenied: () -> Unit,
    val onAudioPermissionBlocked: () -> Unit,
    val onVoiceSetSearchKeywordSelected: (String) -> Unit,
) {
    /**
     * A plain var rather than Compose state, so setting it triggers no recomposition; it starts
     * true.
     */
    var initialized: Boolean = true

    /** The bar's field state (SearchBar): focus, cursor, and disabled while speech is recognised. */
    var isFocused by mutableStateOf(false)
    /**
     * TextRange.Zero puts the cursor at the start with nothing selected.
     */
    var selection by mutableStateOf(TextRange.Zero)
    var enabled by mutableStateOf(true)
}
