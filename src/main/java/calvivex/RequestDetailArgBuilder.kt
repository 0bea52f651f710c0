/*
 * Types the "requestDetail" navigation argument as a parcelable TopUpTezCashResponseModel.
 */
package calvivex

import androidx.navigation.NavArgumentBuilder
import com.tech.bazaar.topup.data.remote.topup.response.TopUpTezCashResponseModel

internal val RequestDetailArgBuilder = fun NavArgumentBuilder.() {
    type = ParcelableNavType<TopUpTezCashResponseModel>(false)
}
