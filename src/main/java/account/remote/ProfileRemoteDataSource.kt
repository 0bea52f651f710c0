/*
 * Each call builds a Ktor request on one of two clients and runs inside runCatching. A thrown
 * transport error, a non-2xx status rejected by check, or a body that fails to decode therefore
 * all come back as a failed Result rather than an exception. Nothing here retries or logs. The
 * JSON calls set both Content-Type and Accept, while the upload lets its multipart body carry its
 * own type.
 */
package account.remote

import app.api.CompressedImage
import com.tech.bazaar.shared.profile.data.model.DeleteAccountRequest
import com.tech.bazaar.shared.account.data.model.ImageResponseModel
import com.tech.bazaar.shared.profile.data.model.FenriMexModel
import com.tech.bazaar.shared.profile.data.model.FenriMexResponse
import io.ktor.client.call.body
import io.ktor.client.request.accept
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import network.connectivity.ConnectivityStore

/**
 * The profile gateway over the "bff" and "pay" clients (DependencyFactory's profile definition). The
 * account deletion posts the reason for the user id it is given; no file names its endpoint, so the
 * path is named after the call beside the customer's edge calls. The national id details are read from
 * the profile's national id path (named by OnboardingApi) and saved by a post to it; an image goes as
 * the one JPEG part to the document image path of its entity (named by LendingApi).
 */
class ProfileRemoteDataSource(
    private val client: ConnectivityStore,
    private val payClient: ConnectivityStore,
) : ProfileGateway {

    override suspend fun deleteUserAccount(endpoint: String, request: DeleteAccountRequest): Result<Unit> =
        runCatching {
            // The endpoint is appended verbatim; an empty string leaves the path ending in a
            // slash.
            val response = client.httpClient.post("/v1/edge/customer/delete-account/$endpoint") {
                contentType(ContentType.Application.Json)
                accept(ContentType.Application.Json)
                setBody(request)
            }
            // isSuccess covers statuses 200 to 299; a 404, for example, becomes a failure whose
            // message is "Received error response 404". The body is not read, so any 2xx counts as
            // done.
            check(response.status.isSuccess()) { "Received error response ${response.status.value}" }
        }

    override suspend fun updateCnicDetails(request: FenriMexModel): Result<FenriMexResponse> = runCatching {
        val response = client.httpClient.post("/v1/bfs/customer/profile/nationalid") {
            contentType(ContentType.Application.Json)
            accept(ContentType.Application.Json)
            setBody(request)
        }
        check(response.status.isSuccess()) { "Received error response ${response.status.value}" }
        // The body is decoded only after the status check passes, so an error response is never
        // parsed as a FenriMexResponse.
        response.body<FenriMexResponse>()
    }

    override suspend fun getUserCnicDetails(): Result<FenriMexResponse> = runCatching {
        val response = client.httpClient.get("/v1/bfs/customer/profile/nationalid") {
            accept(ContentType.Application.Json)
        }
        check(response.status.isSuccess()) { "Received error response ${response.status.value}" }
        response.body<FenriMexResponse>()
    }

    override suspend fun uploadImage(url: String, imageBytes: CompressedImage): Result<ImageResponseModel> = runCatching {
        // Unlike the other calls, this one goes through payClient rather than client.
        val response = payClient.httpClient.post("/v1/edge/document/image/$url") {
            setBody(MultiPartFormDataContent(formData {
                // The single part is named "image". Its Content-Disposition carries only the file
                // name, and the part is always labelled image/jpeg.
                append("image", imageBytes.fileBytes, Headers.build {
                    append(HttpHeaders.ContentDisposition, "filename=\"${imageBytes.fileName}\"")
                    append(HttpHeaders.ContentType, "image/jpeg")
                })
            }))
        }
        check(response.status.isSuccess()) { "Received error response ${response.status.value}" }
        response.body<ImageResponseModel>()
    }
}
