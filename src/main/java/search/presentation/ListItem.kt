package search.presentation

import app.network.Action

/**
 * A row with a display title and the action run when it is tapped.
 */
internal data class ListItem(val title: String, val onClick: Action)
