/*
 * Implements the storage contract over a RemoteConfig source and declares no members.
 */
package app.wallet

import app.cache2.RemoteConfig
import kotlinx.serialization.json.Json

internal class WalletStorage(
    private val walletDataSource: RemoteConfig,
    json: Json
) : WalletStorageContract
