package search.presentation

import app.network.Action

/**
 * One selectable chip labelled by title; onClick runs when the chip is tapped.
 */
internal data class ChipItem(
    val title: String,
    val onClick: Action
)
