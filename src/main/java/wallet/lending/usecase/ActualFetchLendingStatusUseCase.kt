/*
 * Emits the user's lending status as a flow. The raw status comes from the lending repository, and
 * an unsuccessful response, an empty status or an IOException each become "UNKNOWN". The statuses
 * ACTIVE, SUSPENDED, DEFAULTER and INACTIVE are then followed by the states of the limit use case,
 * with each success turned into a status carrying the limits. Any other status passes through
 * once. The whole chain runs on the injected dispatcher.
 */
package wallet.lending.usecase

import app.defaults.LendingStatus
import app.lending.execute
import app.lending.FetchLendingLimitUseCase
import app.lending.LendingLimitState
import app.onboarding.LendingInitialRepository
import app.wallet.WalletFlowProvider
import com.tech.bazaar.eligibility.viewmodel.ProgressState
import eligibility.GetEligibilityProgressUseCase
import bazaar.tech.com.base.BazaarUserRepository
import kotlinx.coroutines.CoroutineDispatcher
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

class ActualFetchLendingStatusUseCase(
    private val lendingInitialRepository: LendingInitialRepository,
    private val progressRepository: GetEligibilityProgressUseCase,
    private val limitRepository: FetchLendingLimitUseCase,
    private val userRepository: BazaarUserRepository,
    private val dispatcher: CoroutineDispatcher,
) : WalletFlowProvider {
    /**
     * A null progress result gives false; otherwise isEligible is read from the wrapped progress
     * data.
     */
    suspend fun getEligibilityStatus(): Boolean {
        val status = progressRepository
            .getCreditEligibilityProgress("eligibility_progress_fetch") ?: return false
        return ProgressState.Success(status).data.isEligible
    }

    override operator fun invoke(): Flow<LendingStatus> {
        return flow<LendingStatus> {
            val user = userRepository.currentUser
            // With no current user, the request goes out with an empty id.
            val userId = user?.userId.orEmpty()
            // Evaluates to true, since the list contains the very string being looked up.
            val isRichOff = listOf("BillingScreen", "WalletScreen").contains("WalletScreen")

            try {

                val response = lendingInitialRepository
                    .lendingStatus(userId, isRichOff)
                val status = response?.body()?.body?.status.orEmpty()
                // Both conditions must hold, so a successful HTTP response whose body has an empty
                // status still yields "UNKNOWN".
                if (response?.raw()?.isSuccessful == true && status.isNotEmpty()) {

                    if (userRepository.currentUser?.isGeneralTradeOrKarachiEastGt() == true) {
                        // Only this branch makes the extra suspending progress call.
                        emit(LendingStatus(status, isEligibilityAvailableInZone = getEligibilityStatus()))
                    } else {
                        emit(LendingStatus(status))
                    }

                } else {

                    emit(LendingStatus("UNKNOWN"))

                }
            } catch (e: IOException) {

                emit(LendingStatus("UNKNOWN"))

            }
        }.transformLatest { statement ->
            // Accounts with an existing lending status are enriched with their current limits
            when (statement.status) {

                "ACTIVE", "SUSPENDED", "DEFAULTER", "INACTIVE" -> {
                    // Each state from the limit use case becomes one emission. A success yields a
                    // status with isActivated true, the four limit amounts and the zone flag
                    // carried over. Any other state re-emits the original status unchanged.
                    emitAll(
                        flow { execute(limitRepository) }.map {
                                state ->
                                when (state) {
                                    is LendingLimitState.Success -> {
                                        val model =
                                            state.model
                                        LendingStatus(
                                            statement.status,
                                            isActivated = true,
                                            actualLimit = model.actualLimit,
                                            availableLimit = model.availableLimit,
                                            consumedLimit = model.consumedLimit,
                                            totalDuePaymentAmount = model.totalDuePaymentAmount,
                                            isEligibilityAvailableInZone = statement.isEligibilityAvailableInZone,
                                        )
                                    }
                                    else -> statement
                                }
                            },
                    )
                }

                else -> {
                    // Emits the status once with no limit lookup, for example "UNKNOWN" or any
                    // status outside the four listed.
                    emitAll(flowOf(statement))
                }
            }
        }
            .flowOn(dispatcher)
    }
}
