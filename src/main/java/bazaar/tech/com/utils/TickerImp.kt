/*
 * Shared lifecycle observer that cancels a coroutine scope when its owner pauses.
 */
package bazaar.tech.com.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive

object TickerImp: LifecycleEventObserver {

    var timestamp:Long = 0L
    lateinit var scope:CoroutineScope

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
      when(event) {
          Lifecycle.Event.ON_PAUSE ->  {
              // scope is lateinit, so it must be assigned before the first ON_PAUSE arrives or
              // reading it throws.
              if(scope.isActive) scope.cancel()
          }
          else -> {}
      }

    }
}
