/*
 * Upload response that adds a nullable state and an imageId, defaulting to empty, onto
 * BaseResponseModel.
 */
package bazaar.tech.com.profile.model

import base.BaseResponseModel
import com.squareup.moshi.JsonClass
import response.ResponseState

@JsonClass(generateAdapter = true)
class UploadImageResponseModel(
) : BaseResponseModel() {
    var state:ResponseState? = null
    var imageId:String = ""

}
