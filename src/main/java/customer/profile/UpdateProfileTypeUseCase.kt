package customer.profile

import kotlinx.coroutines.flow.Flow

/**
 * Updates the customer's profile type, then refetches profile information
 * and emits final state (Success or Error).
 */
fun interface UpdateProfileTypeUseCase {
    /**
     * Work starts when the flow is collected, and each collection repeats the update.
     */
    operator fun invoke(
        request: StoreAddUpdateModel,
    ): Flow<UpdateProfileTypeState>
}
