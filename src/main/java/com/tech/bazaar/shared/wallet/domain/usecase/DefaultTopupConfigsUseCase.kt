/*
 * Works out which wallet top-up methods to offer by reading two remote documents under "Topup" and
 * checking the selected address's city and town against each document's id list. The flow fetches
 * both configs, passes each through isAddressAllowed, emits one TopUpConfigs and then completes,
 * with all of this work moved onto the IO dispatcher.
 */
package com.tech.bazaar.shared.wallet.domain.usecase

import address.AddressRepository
import app.wallet.TopUpConfigs
import app.wallet.TopUpConfigsProvider
import firestore.cache.DocumentFetcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DefaultTopupConfigsUseCase(
    private val addressRepository: AddressRepository,
    private val remoteConfig: DocumentFetcher
) : TopUpConfigsProvider {
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override fun invoke(parameters: Unit): Flow<TopUpConfigs> {
        return flow {
            val jazzCashConfig =
                remoteConfig.fetch("Topup", "JazzCash", TopUpFirebaseConfig.serializer()) as TopUpFirebaseConfig?
            val cashTopupConfig =
                remoteConfig.fetch("Topup", "CashTopUp", TopUpFirebaseConfig.serializer()) as TopUpFirebaseConfig?

            val jazzCash = isAddressAllowed(jazzCashConfig, true)
            // The cash result is negated below, so listed cities block cash top-up, and with no
            // ids or no address the false default leaves it available.
            val cashTopup = isAddressAllowed(cashTopupConfig, false)

            emit(
                TopUpConfigs(
                    isJazzCashAvailable = jazzCash,
                    isCashTopUpAvailable = !cashTopup
                )
            )

        }.flowOn(dispatcher)
    }

    /**
     * Checks whether the selected address' city or town is listed in the config's ids.
     * Falls back to [defaultReturn] when no ids are configured or no address is selected.
     */
    private suspend fun isAddressAllowed(
        config: TopUpFirebaseConfig?,
        defaultReturn: Boolean
    ): Boolean {
        val ids = config?.ids
        if (ids.isNullOrEmpty()) return defaultReturn
        val address = addressRepository.getSelectedAddressFlow().first() ?: return defaultReturn
        // A match on either id is enough; for example, ids [A] with cityId B and townId A gives
        // true.
        return ids.contains(address.cityId) || ids.contains(address.townId)
    }
}
