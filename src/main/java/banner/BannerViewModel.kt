/*
 * Turns the repository's banner stream into a screen state. Each emitted list becomes either Empty
 * or Success with mapped banners, and the state starts as Loading. Analytics is notified for every
 * banner whenever a non-empty list is mapped.
 */
package banner

import app.banner.analytics.BannerEventListener
import app.banner.data.BannerRepository
import app.base.BaseViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class BannerViewModel(
  private val repository: BannerRepository,
  val analytics: BannerEventListener
) : BaseViewModel() {

  /**
   * Upstream collection stops 5000 ms after the last subscriber leaves. A later subscriber
   * restarts it and sees the last cached state meanwhile.
   */
  val uiState: StateFlow<BannerState> =
    repository.getBannersFlow()
      .map { banners ->
        if (banners.isEmpty()) {
          BannerState.Empty
        } else {
          // The list is pre-sized to the source count. onEach reports every banner again on each
          // emission, so one banner can be reported several times.
          val uiBanners = banners.mapTo(ArrayList(banners.size)) {
            Banner(
              id = it.id,
              position = it.position,
              title = it.title,
              type = it.bannerType,
              image = it.imageV2,
              deepLink = it.deepLink,
              productIds = it.productIds
            )
          }.onEach { analytics.onBannerShown(it) }
          BannerState.Success(BannerUiModel(banners = uiBanners))
        }
      }
      .stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = BannerState.Loading
      )
}
