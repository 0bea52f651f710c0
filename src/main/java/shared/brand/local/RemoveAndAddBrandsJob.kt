/*
 * Replaces the stored brands with the given list inside one transaction: it clears the brand
 * table, then inserts each brand.
 */
package shared.brand.local

import app.model.Brand
import java.util.ArrayList

class RemoveAndAddBrandsJob(
    private val dataSource: DefaultBrandLocalDataSource,
    private val brands: ArrayList<Brand>,
) {
    suspend operator fun invoke() {
        dataSource.database.brandQueries().transaction({
            // The clear must run before the inserts, or the new rows would be wiped. An empty list
            // leaves the table empty.
            dataSource.database.brandQueries().clear()
            brands.forEach { dataSource.database.brandQueries().insert(it) }
        }, false)
    }
}
