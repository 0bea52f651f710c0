package app.search.model

/**
 * Result strings of a search.
 */
data class SearchResult(val results: List<String>)
