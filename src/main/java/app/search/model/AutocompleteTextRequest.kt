package app.search.model

/**
 * Parameters of an autocomplete text search.
 */
data class AutocompleteTextRequest(
    val searchKey: String,
    val customerChannel: String,
    val storeType: String,
    val ucId: String,
    val cityId: String
)
