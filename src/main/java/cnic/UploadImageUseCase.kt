/*
 * Sends an image reference and type to the data source and emits Loading, then either the returned
 * image id as Success or an Error.
 */
package cnic

import domain.ContentComposable
import domain.UseCaseResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flow
import app.api.ApiResult
import app.profile2.CnicDataSource
import retrofit2.HttpException
import java.io.IOException

class UploadImageUseCase(
	private val profileRepository: CnicDataSource, dispatcher: CoroutineDispatcher
) : ContentComposable<UploadImageUseCaseModel, String>(dispatcher, 1) {
	
	override fun execute(parameters: UploadImageUseCaseModel) = flow {
		emit(UseCaseResult.Loading)
		// Thrown failures are wrapped with a message for each kind and end the flow, and
		// HttpException comes before the RuntimeException branch it would otherwise fall into.
		val response = try {
			profileRepository.fetchCnicDetails(imagePath = parameters.imageId, type = parameters.entity)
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
			// A returned ApiResult.Error is reported without a cause.
			when (response) {
				is ApiResult.Error    -> emit(UseCaseResult.Error(null))
				is ApiResult.Success  -> {
					val image = response.data
					// An empty id is treated as a failure, so Success never carries an empty
					// string.
					if (image.id.isNotEmpty()) {
						emit(UseCaseResult.Success(image.id))
					} else {
						emit(UseCaseResult.Error(null))
					}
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
	
}
