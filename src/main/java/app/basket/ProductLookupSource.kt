package app.basket

interface ProductLookupSource {
    /**
     * Returns null when no basket product has the given id.
     */
    suspend fun lookupProduct(id: String)
}
