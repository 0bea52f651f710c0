package app.brand2

/**
 * Contains the parameters required to fetch a list of brands.
 */
data class GetAllBrandsParams(
    val searchKeyword: String = ""
)
