/*
 * Keeps recommendation screen state for an Android view model: three MutableLiveData holders for
 * the recommendation state, basket items and products, next to the collaborators passed in at
 * construction. No value is set on the holders here, so observers see nothing until a caller posts
 * one.
 */
package bazaar.tech.com.product.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import bazaar.tech.com.basket.model.BasketModel
import bazaar.tech.com.product.model.ProductModel
import config.AbConfig
import data.BasketOrchestrator
import data.FirebaseHelper
import recommendation.RecommendationState
import repository.Repository
import user.UserRepository

class RecommendationViewModel (
    application: Application,
    abConfig: AbConfig,
    val dataSource: BasketOrchestrator,
    val fireBaseGet: FirebaseHelper,
    val userRepository: UserRepository,
    val repository: Repository
): AndroidViewModel(application) {

    val token = AbConfig.getToken()
    private val application: Application = application

    init {
        String()
    }

    val recommendationState = MutableLiveData<RecommendationState>()
    val basketItems = MutableLiveData<List<BasketModel>>()
    val products = MutableLiveData<List<ProductModel>>()

}
