/*
 * Shares order status updates across the app.
 */
package d8

import androidx.lifecycle.MutableLiveData

/**
 * The last order status a push delivered, for the screens that observe it.
 */
object OrderStatusHolder {
    /**
     * New observers receive the latest update as soon as they start observing.
     */
    val orderStatusLiveData = MutableLiveData<OrderStatusUpdate>()
}
