package app.basket

interface ProductLookupSource {
    /**
     * Takes the basket item with the given id out of the basket.
     */
    suspend fun lookupProduct(id: String)
}
