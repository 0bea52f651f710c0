/*
 * Runs the profile lookup on the injected dispatcher and keeps only a successful result's data;
 * any other ApiResult yields null.
 */
package cnic

import app.api.ApiResult
import app.profile2.CnicDataSource
import bazaar.tech.com.base.BazaarUserRepository
import com.tech.bazaar.shared.profile.data.model.FenriMexResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The customer's saved national id details, or null when none are saved or the request fails.
 */
class FetchCnicDetailsUseCase(
	private val profileRepository: CnicDataSource,
	private val userRepository: BazaarUserRepository,
	private val dispatcher: CoroutineDispatcher,
) {
	/**
	 * A Success whose data is null also yields null, so callers see it the same as a failure.
	 */
	suspend fun getCnicDetails(): FenriMexResponse? = withContext(dispatcher) {
		(profileRepository.getCnicDetails() as? ApiResult.Success)?.data
	}
}
