/*
 * Focus-change callback that launches a new DelayedScrollCoroutine in the given scope each time
 * the field gains focus; losing focus does nothing, and earlier launches are not cancelled.
 */
package airtime.packages.screen

import androidx.compose.ui.focus.FocusState
import app.scrolling.FocusRequesterHolder
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FocusScrollHandler(scope: CoroutineScope, scrollState: FocusRequesterHolder) : Lambda<Any?>(1), Function1<Any?, Any?> {
  val scope: CoroutineScope
  val scrollState: FocusRequesterHolder

  init {
    this.scope = scope
    this.scrollState = scrollState
  }

  override fun invoke(a: Any?): Any? {
    val state = a as FocusState
    if (state.hasFocus) {
      val scrollState = scrollState
      val job = DelayedScrollCoroutine(scrollState)
      scope.launch { job.run() }
    }
    return Unit
  }
}
