/*
 * Assembles a user snapshot from three injected stores (eligibility tokens, session events and the
 * selected address) and writes user data back into those stores. getBazaarUser merges the three
 * flows, and observeUser collects that merged flow into currentUser. migrate and migrateAddress
 * push data into the stores on coroutines that nobody awaits. updateCnicDetails edits currentUser
 * in place and then persists it, so it has no effect until currentUser has been set.
 */
package bazaar.tech.com.base

import address.AddressRepository
import android.content.Context
import app.api.SessionStore
import app.core.toUserModel
import com.dorbelia.model.BazaarUser
import com.dorbelia.model.PartnerChannelModel
import com.dorbelia.model.ZoneDetailsModel
import com.tech.bazaar.shared.address.domain.model.Addresses
import com.tech.bazaar.shared.profile.data.model.FenriMexResponse
import eligibility.data.EligibilityRepository
import user.repository.AppStorage
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Single source of truth for running user state
 */
class BazaarUserRepository(
    val dataSource: AppStorage,
    val json: Json,
    val context: Context,
    private val coroutineDispatcher: CoroutineDispatcher,
) : KoinComponent {
    /**
     * Stays null until observeUser's collector receives its first combined value or a caller
     * assigns it; customerChannel and updateCnicDetails both read it.
     */
    var currentUser: BazaarUser? = null
    /**
     * Koin resolves these stores on the first .value access, not when the repository is
     * constructed.
     */
    private val userRepo: Lazy<SessionStore> = inject()
    val authRepo: kotlin.Lazy<EligibilityRepository> = inject()
    private val addressRepo: kotlin.Lazy<AddressRepository> = inject()

    /**
     * Returns an empty string while currentUser is null.
     */
    internal val customerChannel: String
        get() = currentUser?.customerChannel.orEmpty()

    /**
     * combine emits nothing until each of the three flows has emitted once. After that, a change
     * in any one flow rebuilds the user from the latest values of all three. A null auth or
     * address becomes empty strings, and a null address gives coordinates of 0.0.
     */
    fun getBazaarUser(): Flow<BazaarUser> =
        combine(
            authRepo.value.observeBrands(),
            userRepo.value.onEvent(),
            addressRepo.value.getSelectedAddressFlow(),
        ) { auth, you, address ->
            val zone = address?.zone

            // Arguments are positional, so their order must match BazaarUser's constructor. The uc
            // id is passed both as a top-level field and inside ZoneDetailsModel.
            BazaarUser(
                you.userId,
                you.firstName,
                you.lastName,
                you.phone,
                you.company,
                you.email,
                address?.address,
                auth?.authToken.orEmpty(),
                auth?.refreshToken.orEmpty(),
                auth?.expiresAt.orEmpty(),
                zone?.uc?.id.orEmpty(),
                ZoneDetailsModel(
                    ZoneDetailsModel.Zone(zone?.city?.id.orEmpty(), zone?.city?.name.orEmpty(), zone?.city?.status.orEmpty()),
                    ZoneDetailsModel.Zone(
                        zone?.zone?.id.orEmpty(),
                        zone?.zone?.name.orEmpty(),
                        zone?.zone?.status.orEmpty(),
                    ),
                    ZoneDetailsModel.Zone(zone?.town?.id.orEmpty(), zone?.town?.name.orEmpty(), zone?.town?.status.orEmpty()),
                    ZoneDetailsModel.Zone(zone?.uc?.id.orEmpty(), zone?.uc?.name.orEmpty(), zone?.uc?.status.orEmpty()),
                ),
                you.imageId.orEmpty(),
                you.nationalId.orEmpty(),
                you.cnicFrontImageId.orEmpty(),
                you.cnicBackImageId.orEmpty(),
                you.userSelfieImageId.orEmpty(),
                you.verificationFailedReason.orEmpty(),
                you.status,
                you.profileVerificationStatus ?: "UNKNOWN",
                you.customerChannel,
                you.partnerChannels.map { PartnerChannelModel(it.partnerId, it.customerChannel, it.zoneId) },
                address?.latitude ?: 0.0,
                address?.longitude ?: 0.0,
                you.isReferee,
                you.storeImageId.orEmpty(),
                you.ntn.orEmpty(),
                you.storeType,
                you.incomeTaxStatus.orEmpty(),
                you.isProfileVerified,
            )
        }

    fun migrate(user: BazaarUser) {
        // Each call launches on a new scope with no lifecycle. Inside it, the session is persisted
        // before the tokens are updated, in sequence.
        CoroutineScope(coroutineDispatcher).launch {
            userRepo.value.persistSession(user.toUserModel())

            // Null fields become empty strings before they are handed to updateApplication.
            val phone = user.phone.orEmpty()
            val authToken = user.authToken.orEmpty()
            val refToken = user.refreshToken.orEmpty()
            val expiresAt = user.expiresAt.orEmpty()

            authRepo.value.updateApplication(
                authToken = authToken,
                refreshToken = refToken,
                expiresAt = expiresAt,
                username = phone,
            )
        }
    }

    fun migrateAddress(addresses: Addresses) {
        // The caller returns before the addresses are saved.
        CoroutineScope(coroutineDispatcher).launch {
            addressRepo.value.saveAddresses(addresses)
        }
    }

    // Keeps currentUser in sync with the latest combined user state
    fun observeUser() {
        // Each call starts another independent collector on a new scope.
        CoroutineScope(coroutineDispatcher).launch {
            getBazaarUser().collectLatest { bazaarUser ->
                currentUser = bazaarUser
            }
        }
    }

    suspend fun updateCnicDetails(response: FenriMexResponse) {
        // When currentUser is null, nothing is changed or persisted.
        currentUser?.apply {
            nationalId = response.nationalId
            cnicFrontImageId = response.frontCnicImageId
            cnicBackImageId = response.backCnicImageId
            verificationFailedReason = response.reason.reasonPhrase
            // A null status is stored as "NOT_AVAILABLE", while getBazaarUser maps a null status
            // to "UNKNOWN".
            profileVerificationStatus = response.verificationStatus ?: "NOT_AVAILABLE"
        }?.also {
            // This persists the same object that currentUser refers to, after it has been mutated.
            userRepo.value.persistSession(it.toUserModel())
        }
    }
}
