/*
 * Writes a list of brand categories to the local database inside a single transaction.
 */
package shared.brand.local

import app.model.BrandCategory
import java.util.ArrayList

class AddBrandCategoriesJob(
    private val dataSource: DefaultBrandCategoryLocalDataSource,
    private val categories: ArrayList<BrandCategory>,
) {

    suspend operator fun invoke() {
        dataSource.database.brandCategoryQueries().transaction({
            // Categories are inserted one at a time. An empty list runs an empty transaction.
            categories.forEach { category ->
                dataSource.database.brandCategoryQueries().insert(category)
            }
        }, false)
    }
}
