package account.remote

import app.api.CompressedImage
import com.tech.bazaar.shared.profile.data.model.DeleteAccountRequest
import com.tech.bazaar.shared.profile.data.model.FenriMexModel
import io.ktor.client.request.accept
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import network.connectivity.ConnectivityStore

/**
 * The profile gateway over the "bff" and "pay" clients (DependencyFactory's profile definition). The
 * account deletion posts the reason for the user id it is given; no file names its endpoint, so the
 * path is named after the call beside the customer's edge calls. The national id calls' callers
 * (DefaultCnicDataSource) are out of the build and no file names their endpoints: they fail.
 */
class ProfileRemoteDataSource(
    private val client: ConnectivityStore,
    private val payClient: ConnectivityStore,
) : ProfileGateway {

    override suspend fun deleteUserAccount(endpoint: String, request: DeleteAccountRequest): Result<Unit> =
        runCatching {
            val response = client.httpClient.post("/v1/edge/customer/delete-account/$endpoint") {
                contentType(ContentType.Application.Json)
                accept(ContentType.Application.Json)
                setBody(request)
            }
            check(response.status.isSuccess()) { "Received error response ${response.status.value}" }
        }

    override suspend fun updateCnicDetails(request: FenriMexModel): Result<Unit> = notInTheBuild()

    override suspend fun getUserCnicDetails(): Result<FenriMexModel> = notInTheBuild()

    override suspend fun uploadImage(url: String, imageBytes: CompressedImage): Result<Unit> = notInTheBuild()

    private fun <T> notInTheBuild(): Result<T> =
        Result.failure(UnsupportedOperationException("National id calls are out of the build"))
}
