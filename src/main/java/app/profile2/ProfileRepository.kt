/*
 * Profile operations covering fetch, caching, remote update and account deletion, with remote
 * outcomes returned as untyped ApiResult and deletion returned as a success flag.
 */
package app.profile2

import app.api.ApiResult
import com.tech.bazaar.shared.profile.data.model.CustomerInfoDto
import com.tech.bazaar.shared.profile.data.model.CustomerUpdateRequestDto

interface ProfileRepository {
    suspend fun customerProfile(): ApiResult<*>
    suspend fun saveCustomer(dto: CustomerInfoDto)
    suspend fun deleteUserAccount(userId: String, password: String): Boolean
    suspend fun updateCustomer(userId: String, dto: CustomerUpdateRequestDto): ApiResult<*>

}
