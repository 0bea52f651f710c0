/*
 * Contract for loading every bundle and reading stored bundle entities for a list of ids.
 */
package app.product2

interface BundleDataSource {
    suspend fun loadAllBundles()
    fun getBundleEntitiesByIds(ids: List<String>): List<BundleEntity>


}
