/*
 * A Moshi-serializable state model that adds a nullable response state to BaseStateModel.
 */
package bazaar.tech.com.signup

import base.BaseStateModel
import com.squareup.moshi.JsonClass
import response.ResponseState

@JsonClass(generateAdapter = true)
class SignUpStateModel : BaseStateModel() {

    @JvmField
    var state: ResponseState? = null
}
