/*
 * View model that hands the repository's game products to the UI as a flow. Only the repository is
 * used by the shown method; the other dependencies are held but not read here.
 */
package bazaar.tech.com.basket.viewmodel

import abtest.AbConfig
import analytics.AnalyticsTracker
import androidx.lifecycle.ViewModel
import com.dorbelia.database.entity.ProductEntity
import games.GameProductsSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import repository.ConfigStore
import repository.ProductRepository

class GameProductsViewModel(
    private val productRepository: ProductRepository,
    private val gameProductsSource: GameProductsSource,
    private val config: ConfigStore,
    private val analytics: AnalyticsTracker,
    private val preferences: AbConfig
) : ViewModel() {

    private var loaded = false

    /**
     * The repository call runs when this suspend function is invoked, not when the flow is
     * collected, so each collector gets that same single list.
     */
    suspend fun getGameProducts(): Flow<List<ProductEntity>> = flowOf(productRepository.getGameProducts())

}
