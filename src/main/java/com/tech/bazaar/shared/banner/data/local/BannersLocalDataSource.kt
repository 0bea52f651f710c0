/*
 * Keeps banners as one JSON string under the "Banners" preference key. updateBanners reads the
 * current record through firstOrDefault, puts in the new list and the clock's current time, then
 * encodes it and writes it back. Any other fields of the stored record carry over unchanged.
 */
package com.tech.bazaar.shared.banner.data.local

import com.tech.bazaar.shared.banner.data.model.MultiBannerModel
import clock.Clock
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import local.encryption.PreferencesAdapter

class BannersLocalDataSource(
    private val storage: PreferencesAdapter,
    private val clock: Clock,
    private val json: Json
) : app.banner.local.BannersLocalDataSource {

    private val bannersSerializer: KSerializer<BannersData> = BannersData.serializer()

    override suspend fun updateBanners(banners: List<MultiBannerModel>) {
        firstOrDefault().copy(banners = banners, updatedAt = clock.currentMillis()).also {
            storage.setData(
                "Banners",
                json.encodeToString(bannersSerializer, it)
            )
        }
    }

    // Falls back to a copy of the empty default when nothing is stored yet.
    override suspend fun firstOrDefault(): BannersData {
        // Reads only the first emission of the stored flow. A null value skips decoding and falls
        // through to the default.
        return storage.getData("Banners").map { it?.let { json.decodeFromString(bannersSerializer,it) } }.first() ?: EMPTY_BANNERS.copy()
    }

    companion object {
        private val EMPTY_BANNERS = BannersData()
    }
}
