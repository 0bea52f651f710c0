package topupusecase

import app.core.SessionUploader
import errors.ErrorMapper

/**
 * The top-up use case over its API and preferences sources.
 */
class TopUpUseCase(val services: SessionUploader, val errorParser: ErrorMapper)
