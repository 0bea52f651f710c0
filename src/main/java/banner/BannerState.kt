/*
 * The three states a banner screen can be in: loading, empty, or loaded.
 */
package banner

sealed interface BannerState {
  object Loading : BannerState
  object Empty : BannerState
  data class Success(val uiModel: BannerUiModel) : BannerState
}
