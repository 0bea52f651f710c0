package requestlist

import com.tech.bazaar.topup.data.remote.topup.response.RequestListResponseModel
import kotlin.jvm.internal.Lambda

// Forwards a click to the given action with the captured request.
class RequestClickLambda(
    val onClick: RequestClickAction,
    val request: RequestListResponseModel.RequestModel
) : Lambda<Unit>(0), () -> Unit {
    /**
     * Each click passes the request captured at construction time.
     */
    override fun invoke() {
        onClick.invoke(request)
    }
}
