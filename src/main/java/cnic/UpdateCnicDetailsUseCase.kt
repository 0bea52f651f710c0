/*
 * Saves CNIC details through the data source and, on success, copies the returned data into the
 * stored user. The flow emits Loading, then an Error or a Success, and no failure reaches the user
 * repository.
 */
package cnic

import domain.ContentComposable
import domain.UseCaseResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flow
import app.api.ApiResult
import app.profile2.CnicDataSource
import com.tech.bazaar.shared.profile.data.model.FenriMexModel
import bazaar.tech.com.base.BazaarUserRepository
import retrofit2.HttpException
import java.io.IOException

class UpdateCnicDetailsUseCase(
	private val profileRepository: CnicDataSource, private val userRepository: BazaarUserRepository, dispatcher: CoroutineDispatcher
) : ContentComposable<FenriMexRequestModel, Unit>(dispatcher, 1) {

	override fun execute(parameters: FenriMexRequestModel) = flow {
		emit(UseCaseResult.Loading)
		// Each exception is wrapped with its own message, and return@flow ends the flow before the
		// response is used.
		val response = try {
			profileRepository.saveCnicDetails(buildFenriMexModel(parameters))
		} catch (e: IOException) {
			emit(UseCaseResult.Error(RuntimeException("Network error occurred", e)))
			return@flow
		} catch (e: HttpException) {
			emit(UseCaseResult.Error(RuntimeException("HTTP error occurred", e)))
			return@flow
		} catch (e: RuntimeException) {
			emit(UseCaseResult.Error(RuntimeException("Response parsing error", e)))
			return@flow
		}
		
		try {
			when (response) {
				is ApiResult.Error    -> emit(UseCaseResult.Error(null))
				is ApiResult.Success  -> {
					val result = response.data
					// If this update throws, the catches below emit an Error instead of Success.
					userRepository.updateCnicDetails(result)
					emit(UseCaseResult.Success(Unit))
				}
			}
		} catch (e: IOException) {
			emit(UseCaseResult.Error(RuntimeException("Network error occurred", e)))
		} catch (e: HttpException) {
			emit(UseCaseResult.Error(RuntimeException("HTTP error occurred", e)))
		} catch (e: RuntimeException) {
			emit(UseCaseResult.Error(RuntimeException("Response parsing error", e)))
		}
	}
	
	/**
	 * Dashes are stripped, so an ID given as 12345-6789012-3 is sent as 1234567890123, while the
	 * image ids pass through unchanged.
	 */
	private fun buildFenriMexModel(parameters: FenriMexRequestModel): FenriMexModel {
		// Uses the given ID, else the stored user's ID, else a fixed placeholder
		val nationalId = parameters.nationalId?.takeIf { it.isNotEmpty() } ?: userRepository.currentUser?.nationalId?.takeIf { it.isNotEmpty() } ?: "1111111111111"
		return FenriMexModel(nationalId = nationalId.replace("-", ""), frontCnicImageId = parameters.frontCnicImageId, backCnicImageId = parameters.backCnicImageId)
	}
	
}
