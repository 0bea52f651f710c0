/*
 * Loads banners for an Android screen and picks one out. loadBanners fetches through
 * BannerRepository and wraps the list in a BannerResult. findBanner selects a banner from a given
 * list by title or id.
 */
package bazaar.tech.com.categories.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.dorbelia.model.banner.MultiBannerModel
import data.BannerRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import resource.BannerResult
import store.BannerStore

class BannerViewModel(
    application: Application,
    private val bannerRepository: BannerStore,
    private val repository: BannerRepository,
) : AndroidViewModel(application) {
    private val mutableBanners = MutableSharedFlow<List<MultiBannerModel>>()
    val banners: SharedFlow<List<MultiBannerModel>> = mutableBanners

    suspend fun loadBanners(): BannerResult {
        // Running in viewModelScope ties the fetch to the view model's lifetime, while the caller
        // still suspends on await until the result arrives.
        val result = viewModelScope.async {
            repository.loadBanners()
        }.await()
        return BannerResult().also { it.data = result.result }
    }

    fun findBanner(banners: List<MultiBannerModel>, category: String?, identifier: String?): MultiBannerModel? {
        // Returns the first match or null; a null category or identifier equals only a null title
        // or id.
        return banners.find {
            it.title == category || it.id == identifier
        }
    }
}
