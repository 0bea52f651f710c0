/*
 * Lets navigation carry a TopUpTezCashResponseModel: string values are parsed as JSON with Gson,
 * while bundles store and read it as a Parcelable.
 */
package app.nav

import android.os.Bundle
import androidx.navigation.NavType
import com.google.gson.Gson
import com.tech.bazaar.topup.data.remote.topup.response.TopUpTezCashResponseModel

class TopUpTezCashNavType(
    isNullableAllowed: Boolean
) : NavType<TopUpTezCashResponseModel>(isNullableAllowed) {

    /**
     * A new Gson is built on every parse, and malformed JSON makes Gson throw.
     */
    override fun parseValue(value: String): TopUpTezCashResponseModel {
        return Gson().fromJson(
            value,
            TopUpTezCashResponseModel::class.java
        )
    }

    override fun put(
        bundle: Bundle,
        key: String,
        value: TopUpTezCashResponseModel
    ) {
        bundle.putParcelable(key, value)
    }

    override fun get(
        bundle: Bundle,
        key: String
    ): TopUpTezCashResponseModel? {
        // Returns null when the bundle has no entry under this key.
        return bundle.getParcelable(
            key
        )
    }
}
