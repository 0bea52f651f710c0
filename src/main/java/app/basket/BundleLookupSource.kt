package app.basket

interface BundleLookupSource {
    /**
     * Takes the product's variant id out of the basket (RemoveProductUseCase); returns nothing.
     */
    suspend fun lookupBundle(id: String)
}
