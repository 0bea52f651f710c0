/*
 * Scrolls the holder at once by its maximum position minus its current one, the same move
 * DelayedScrollCoroutine makes after its wait.
 */
package airtime.packages.screen

import app.compose.AnimationConfig
import app.scroll.scrollToPosition
import app.scrolling.FocusRequesterHolder

class ScrollToPositionCoroutine(val scrollState: FocusRequesterHolder) {

  suspend fun run() {
    val maxPosition = scrollState.maxPosition.intValue
    val position = scrollState.position.intValue
    scrollToPosition(scrollState, (maxPosition - position).toFloat(), AnimationConfig(null, 7))
  }
}
