/*
 * Runs a UserPromosBlock, built from the data source, through CoroutineBuilders.withContext with
 * that source's context.
 */
package app.categories

import app.coroutines.CoroutineBuilders
import app.promos.UserPromosBlock
import bazaar.tech.com.categories.viewmodel.HomeViewModel

suspend fun HomeViewModel.fetchUserPromos() {
    dataSource.run {
        CoroutineBuilders.withContext(context, UserPromosBlock(this, Unit, null))
    }
}
