/*
 * Extends AccessTokenModel with a nullable validation state that starts as null.
 */
package bazaar.tech.com.auth.model

import com.squareup.moshi.JsonClass
import response.AccessTokenModel
import validation.ValidationState

@JsonClass(generateAdapter = true)
class NumberValidateResponseModel : AccessTokenModel() {

    var state: ValidationState? = null

}
