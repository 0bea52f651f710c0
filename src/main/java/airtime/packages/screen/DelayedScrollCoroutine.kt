/*
 * Waits 200 ms, then scrolls the holder by the gap between its maximum and current positions; for
 * max 900 and position 300 that is 600.
 */
package airtime.packages.screen

import app.compose.AnimationConfig
import app.scroll.scrollToPosition
import app.scrolling.FocusRequesterHolder
import kotlinx.coroutines.delay

class DelayedScrollCoroutine(val scrollState: FocusRequesterHolder) {

  suspend fun run() {
    delay(200L)
    val maxPosition = scrollState.maxPosition.intValue
    val position = scrollState.position.intValue
    scrollToPosition(scrollState, (maxPosition - position).toFloat(), AnimationConfig(null, 7))
  }
}
