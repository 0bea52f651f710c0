/*
 * Holds the submission status in a StateFlow that moves from Idle to Loading and then to Submitted
 * or Failed, plus a separate rating UI state. Every action launches in viewModelScope, so its work
 * is cancelled when the view model is cleared. submit builds an OrderRatingModel from the user's
 * answers, the session user and the app version. It then maps the data source's ApiResult onto the
 * status.
 */
package orderrating

import androidx.lifecycle.viewModelScope
import app.api.SessionStore
import app.base.BaseViewModel
import app.device.ConfigSource
import app.order.ui.RatingState
import app.rating.local.OrderRatingLocalDataSource
import app.rating.remote.OrderRatingDataSource
import com.tech.bazaar.shared.rating.orderrating.data.model.LastOrderRatingStatusModel
import kotlinx.coroutines.flow.first
import com.tech.bazaar.shared.rating.orderrating.data.model.OrderRatingModel
import com.tech.bazaar.shared.rating.orderrating.data.model.RatingMetaModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import network.connectivity.ApiResult

/**
 * Backs the order feedback sheet (app.feedback.OrderFeedback): sends the thumbs choice, the picked
 * issue ids and the notes for an order through the order-rating data source.
 */
class FeedbackViewModel(
    internal val ratingDataSource: OrderRatingDataSource,
    private val sessionStore: SessionStore,
    private val configSource: ConfigSource,
    private val promptedOrders: OrderRatingLocalDataSource,
) : BaseViewModel() {

    /**
     * The status of one submission; the sheet observes it through state.
     */
    sealed class Status {
        object Idle : Status()
        object Loading : Status()
        object Submitted : Status()
        // The sheet shows the form again, so the user can retry.
        data class Failed(val exception: Throwable?) : Status()
    }

    /**
     * Only this class writes the mutable backing flow, and callers see it through the read-only
     * StateFlow type.
     */
    private val _state = MutableStateFlow<Status>(Status.Idle)
    val state: StateFlow<Status> = _state

    /** Whether the order shown may be rated (ShowRatingState) or has its rating (SuccessState). */
    val ratingUiState = MutableStateFlow<RatingState>(RatingState.IdleState)

    /** Keeps the order among those already prompted for a rating (the home tab's prompt asks once). */
    fun saveOrderNumber(order: LastOrderRatingStatusModel) {
        // Reads the stored list once with first(), adds the order only if its number is missing,
        // then saves the whole list back.
        viewModelScope.launch {
            val shown = ArrayList(promptedOrders.getOrderRatingShownList().first())
            // Duplicates are detected by orderNumber alone, and an order already in the list
            // causes no save at all.
            if (shown.none { it.orderNumber == order.orderNumber }) {
                shown.add(order)
                promptedOrders.saveOrderRatingShown(shown)
            }
        }
    }

    /** Asks for the order's rating in this view model's scope (a completed order's details). */
    fun loadOrderRating(orderNumber: String) {
        // Runs fetchOrderRating in viewModelScope, so clearing the view model cancels the request.
        viewModelScope.launch { fetchOrderRating(orderNumber) }
    }

    /**
     * thumbsUp maps to HAPPY (5) or SAD (1); the issue ids go as the rating reasons and the notes as
     * remarks. The rating model has no field for feltSalesperson, so it is not sent.
     */
    fun submit(
        thumbsUp: Boolean,
        feltSalesperson: Boolean,
        issues: List<String>,
        notes: String,
        orderNumber: String,
    ) {
        viewModelScope.launch {
            // Set before any suspension, so the sheet switches to Loading as soon as submit is
            // called.
            _state.value = Status.Loading
            // May be null. The customer name and phone then become empty strings.
            val user = sessionStore.get()
            // The chosen type's .type value is sent, and the issue ids travel inside meta next to
            // the app's version name. A first name with no last name is used without a trailing
            // space, and missing parts are dropped before joining.
            val rating = OrderRatingModel(
                userRating = (if (thumbsUp) OrderRatingModel.OrderRatingType.HAPPY else OrderRatingModel.OrderRatingType.SAD).type,
                remarks = notes,
                orderNumber = orderNumber,
                meta = RatingMetaModel(configSource.versionName, issues),
                customerDetails = OrderRatingModel.CustomerDetails(
                    name = listOfNotNull(user?.firstName, user?.lastName).joinToString(" ").trim(),
                    phoneNumber = user?.phone.orEmpty(),
                ),
            )
            // The when must cover both ApiResult cases, so once submitOrderRating returns, the
            // status always leaves Loading.
            _state.value = when (val result = ratingDataSource.submitOrderRating(rating)) {
                is ApiResult.Success -> Status.Submitted
                is ApiResult.Failure -> Status.Failed(result.exception)
            }
        }
    }
}
