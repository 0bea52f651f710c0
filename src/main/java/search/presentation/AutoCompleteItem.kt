package search.presentation

import app.network.Action

/**
 * One autocomplete suggestion shown as its title; onClick runs when it is selected.
 */
internal data class AutoCompleteItem(
    val title: String,
    val onClick: Action
)
