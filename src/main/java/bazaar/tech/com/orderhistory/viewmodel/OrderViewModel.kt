/*
 * Offers two actions to order screens, logging an analytics event with its parameters and
 * reordering a product by id, each passed unchanged to orderService with its result returned.
 */
package bazaar.tech.com.orderhistory.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.order.data.OrderRepository
import service.OrderService

class OrderViewModel(
    context: Application,
    orderRepository: OrderRepository,
    val orderService: OrderService
) : AndroidViewModel(context) {
    private val _orders = MutableLiveData<Any>()

    fun logAnalytics(event: String, params: HashMap<String, Any?>) = orderService.logAnalytics(event, params)

    fun reorderItem(productId: String) = orderService.reorderItem(productId)
}
