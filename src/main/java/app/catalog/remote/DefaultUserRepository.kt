package app.catalog.remote

import app.api.SessionStore
import app.di2.AppComponent
import app.deeplink.model.User as DeeplinkUser
import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import app.cash.sqldelight.coroutines.mapToOneOrNull
import clock.Clock
import com.tech.bazaar.shared.common.domain.model.PartnerChannel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Bridges persisted user data and partner-channel data.
 *
 * The class keeps track of the latest stored user, maps it to [DeeplinkUser],
 * and exposes partner channel metadata alongside the current session state.
 *
 * Properties
 * - [store]: Persistence wrapper used for cache writes and cache reads.
 * - [clock]: Time source used for persisted timestamps.
 * - [currentUser]: Latest cached user snapshot used to synchronously expose state.
 * - [dispatcher]: Dispatcher used to bridge cache I/O into coroutine operations.
 *
 * Lifecycle:
 * Immediately after construction, the repository launches a background collector that mirrors the
 * observed user flow into [currentUser].
 */
public class DefaultUserRepository(
    private val store: AppComponent,
    private val clock: Clock,
) : SessionStore {
    /**
     * Written by the background collector and read by get(), so readers may see a slightly stale
     * snapshot.
     */
    private var currentUser: DeeplinkUser? = null
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    init {
        // This scope is never cancelled, so the collector lives as long as the process, even after
        // the repository is dropped.
        CoroutineScope(dispatcher).launch {
            // collectLatest keeps only the newest mapped user; intermediate emissions may be
            // skipped under rapid updates.
            onEvent().collectLatest { currentUser = it }
        }
    }
    /**
     * Observes the current user together with all partner channels.
     *
     * The result is recomputed whenever either the stored user or the partner channel query changes.
     * Missing user fields fall back to empty values.
     */
    public override fun onEvent(): Flow<DeeplinkUser> {
        // Emits null when no user row exists, which the combine below turns into an all-empty user
        // rather than no emission.
        val userFlow = store.userQueries.selectUser().asFlow().mapToOneOrNull(dispatcher)
        val channelFlow = store.partnerChannelQueries
            .getAll()
            .asFlow()
            .mapToList(dispatcher)
        // Emits only after both queries have produced a value, then again whenever either one
        // changes.
        return combine(userFlow, channelFlow) { user, channels ->
            DeeplinkUser(
                userId = user?.userId ?: "",
                firstName = user?.firstName ?: "",
                lastName = user?.lastName ?: "",
                phone = user?.phone ?: "",
                company = user?.company ?: "",
                email= user?.email ?: "",
                customerChannel = user?.customerChannel ?: "",
                storeType = user?.storeType ?: "",
                status = user?.status ?: "",
                createdAt = user?.createdAt ?: 0L,
                updatedAt = user?.updatedAt ?: 0L,
                imageId = user?.imageId ?: "",
                nationalId = user?.nationalId ?: "",
                cnicFrontImageId = user?.cnicFrontImageId ?: "",
                cnicBackImageId = user?.cnicBackImageId ?: "",
                userSelfieImageId = user?.userSelfieImageId ?: "",
                verificationFailedReason = user?.verificationFailedReason ?: "",
                profileVerificationStatus = user?.profileVerificationStatus ?: "UNKNOWN",
                isReferee = (user?.isReferee ?: 0L).toInt() == 1,
                storeImageId = user?.storeImageId ?: "",
                ntn = user?.ntn ?: "",
                incomeTaxStatus = user?.incomeTaxStatus ?: "",
                isProfileVerified = (user?.isProfileVerified ?: 1L).toInt() != 0,
                taxVerificationStatus = user?.taxVerificationStatus ?: "",
                partnerChannels = channels.map {
                    // Channels come from their own table, so a user with no stored row still
                    // carries every persisted channel.
                    PartnerChannel(
                        partnerId = it.partnerId,
                        customerChannel = it.customerChannel,
                        zoneId = it.zoneId,
                    )
                },
            )
        }
    }
    /**
     * Observes the user ID of the stored user.
     *
     * Emits an empty string when no user is stored and suppresses duplicate emissions with
     * [distinctUntilChanged].
     */
    public override fun sessionState(): Flow<String> {
        // Only the user table is observed here, so channel changes never trigger an emission.
        val userFlow = store.userQueries.selectUser().asFlow()
        return userFlow.mapToOneOrNull(dispatcher).map { it?.userId ?: "" }.distinctUntilChanged()
    }
    /**
     * Persists a user snapshot into the local store.
     *
     * @param user replacement user model used to rebuild the persisted row.
     * @see persistSession
     */
    public override suspend fun loadSession(user: DeeplinkUser?) {
        // Runs the blocking database write off the caller's thread. The table holds the session's one
        // user (selectUser reads one row), so the user loaded replaces any other, such as the guest a
        // sign-in follows.
        withContext(dispatcher) {
            store.transaction(false) {
                store.userQueries.deleteAll()
                store.userQueries.insertUser(user!!)
            }
        }
    }
    /**
     * Clears cached data written by prior persistence calls.
     *
     * The method runs a single cache mutation on [dispatcher] and does not return data beyond coroutine completion.
     *
     * @see loadSession
     */
    public override suspend fun sendEvent() {
        // Leaves currentUser untouched until the collector receives the emptied result.
        withContext(dispatcher) {
            // Both tables are cleared in one transaction so observers never see channels without a
            // user or the reverse.
            store.transaction(false) {
                store.userQueries.deleteAll()
                store.partnerChannelQueries.deleteAll()
            }
        }
    }
    /**
     * Returns the latest cached user snapshot, or null before the first emission.
     */
    public override fun get(): DeeplinkUser? = currentUser
    /**
     * Stamps the user with the current time, persists it, and waits until the stored user reflects that update.
     *
     * @param user user persisted into the local cache.
     * @see loadSession
     */
    public override suspend fun persistSession(user: DeeplinkUser?) {
        // The fresh timestamp is what the wait below compares against, so it must be set before
        // persisting.
        val updatedUser = user!!.copy(updatedAt = clock.currentMillis())
        // Returns once the write completes, but observers may not have emitted yet, hence the wait
        // that follows.
        loadSession(updatedUser)
        // Suspend until the stored row carries at least this update's timestamp.
        store.userQueries.selectUser().asFlow().mapToOneOrNull(dispatcher).first { (it?.updatedAt ?: 0L) >= updatedUser.updatedAt }
    }
}
