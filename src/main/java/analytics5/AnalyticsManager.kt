/*
 * Wraps an AnalyticsEngine sink, enriching each event with session-wide properties before
 * forwarding, and passes identify, start, clear and flush calls through to the sink. Address and
 * profile flows are collected eagerly on an IO scope into state holders, so that track can read
 * their latest values without suspending. start, identify and the remote-config callback fill the
 * shared extraProperties map under its own lock, and track copies it. Property keys get a "BCA_"
 * prefix.
 */
package analytics5

import app.address.AddressLocalDataSource
import app.api.SessionStore
import app.cache2.RemoteConfig
import app.deeplink.model.User
import app.device.DeviceIdentifierProvider
import analytics6.AppEvent
import auth.AuthReactiveDatabase
import com.tech.bazaar.shared.address.domain.model.Address
import device.status.ClientInfoSource
import device.status.NetworkConnectionUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

internal class AnalyticsManager(
    private val sink: AnalyticsEngine,
    private val remoteConfig: RemoteConfig,
    private val advertisementIdProvider: DeviceIdentifierProvider,
    private val userSessionProvider: SessionStore,
    private val userTypeProvider: NetworkConnectionUseCase,
    private val appsProvider: ClientInfoSource,
    addressLocalDataSource: AddressLocalDataSource,
    authDataSource: AuthReactiveDatabase
) : SuspendingAnalyticsEngine {
    
    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Blank until the first addSessionProperties call; after that it stays fixed for the life of
     * this instance.
     */
    private var sessionId = ""
    
    /**
     * Eager sharing starts collecting at construction; until the first emission the value is null,
     * so City reads as an empty string.
     */
    private val addressState = addressLocalDataSource.data
        .map { AddressStateMapper().map(it) }
        .stateIn(scope, SharingStarted.Eagerly, null)
    
    private val profileState = authDataSource.data
        .stateIn(scope, SharingStarted.Eagerly, null)
    
    /**
     * Guarded by its own monitor: written in addSessionProperties and copied in track, which may
     * run on different threads.
     */
    private val extraProperties = mutableMapOf<String, String>()
    
    /**
     * Later writes win: extras first, then the live is_logged_in and City values, then the event's
     * own properties, so an event "City" of "X" overrides the address city.
     */
    override fun track(event: AppEvent): Boolean {
        val properties = mutableMapOf<String, Any?>()
        
        synchronized(extraProperties) {
            properties.putAll(extraProperties)
        }
        properties["is_logged_in"] = isLoggedIn()
        properties["City"] = addressState.value?.cityName.orEmpty()
        properties.putAll(event.properties)
        
        // Every property key carries the "BCA_" prefix; booleans are sent as strings.
        val transformedProperties = properties.mapKeys { (key, _) ->
            if (key.startsWith("BCA_")) {
                // "City" becomes "BCA_City". If both "City" and "BCA_City" are present, the entry
                // inserted later in the linked map keeps the key.
                key
            } else {
                "BCA_$key"
            }
        }.mapValues { (_, value) ->
            when (value) {
                is Boolean -> value.toString()
                else -> value
            }
        }
        
        val analyticsEvent = AppEvent(
            eventName = event.eventName,
            properties = HashMap(transformedProperties)
        )
        
        // Returns whatever the sink reports for this event.
        return sink.track(analyticsEvent)
    }
    
    override suspend fun identify(user: User) {
        val address = addressState.value
        val analyticsUser = buildUserProperties(user, address)
        sink.identify(analyticsUser)
        // Re-runs after identify so the stored is_logged_in and City reflect the state after
        // login.
        addSessionProperties()
    }
    
    override fun start(providers: List<AnalyticsProvider>) {
        // Runs asynchronously, so start returns before the sink has been started.
        scope.launch {
            addSessionProperties()
            sink.start(providers)
            // Registered after the sink starts; the callback refreshes the stored session
            // properties, including the remote-config flags.
            remoteConfig.setOptions {
                addSessionProperties()
            }
        }
    }
    
    override fun clear() {
        sink.clear()
    }
    
    override fun flush() {
        sink.flush()
    }
    
    private suspend fun buildUserProperties(user: User?, address: Address?): AnalyticsUser {
        val customProperties = mutableMapOf<String, String>()
        // Normalized once and reused for both the property map and AnalyticsUser.phone.
        val phoneNumber = user?.phone?.normalizePhone().orEmpty()
        customProperties["PhoneNumber"] = phoneNumber
        customProperties["FirstName"] = user?.firstName.orEmpty()
        customProperties["LastName"] = user?.lastName.orEmpty()
        customProperties["Address"] = address?.address.orEmpty()
        customProperties["Company"] = user?.company.orEmpty()
        customProperties["Email"] = user?.email.orEmpty()
        customProperties["UserId"] = user?.userId.orEmpty()
        customProperties["CompetitorApps"] = appsProvider.getLauncherPackages().competitor.toString()
        customProperties["SocialApps"] = appsProvider.getLauncherPackages().social.toString()
        customProperties["Zone"] = address?.zoneName.orEmpty()
        customProperties["Uc"] = address?.ucName.orEmpty()
        customProperties["Town"] = address?.townName.orEmpty()
        customProperties["City"] = address?.cityName.orEmpty()
        customProperties["CustomerChannel"] = user?.customerChannel.orEmpty()
        customProperties["StoreType"] = user?.storeType.orEmpty()
        customProperties["dataType"] = userTypeProvider.getCurrentStatus().name
        customProperties["CityId"] = address?.cityId.orEmpty()
        customProperties["UcId"] = address?.ucId.orEmpty()
        customProperties["ZoneId"] = address?.zoneId.orEmpty()
        customProperties["userStatus"] = user?.getUserType()?.name.orEmpty()
        
        return AnalyticsUser(
            userId = user?.userId.orEmpty(),
            cityId = address?.cityId.orEmpty(),
            cityName = address?.cityName.orEmpty(),
            phone = phoneNumber,
            firstName = user?.firstName.orEmpty(),
            lastName = user?.lastName.orEmpty(),
            email = user?.email.orEmpty(),
            latitude = address?.latitude ?: 0.0,
            longitude = address?.longitude ?: 0.0,
            properties = customProperties.mapKeysTo(LinkedHashMap()) { (key, _) ->
                if (key.startsWith("BCA_")) {
                    key
                } else {
                    "BCA_$key"
                }
            }
        )
    }
    
    @OptIn(ExperimentalUuidApi::class)
    private suspend fun addSessionProperties() {
        // The suspending lookups are gathered before the lock, because a suspension point is not
        // allowed inside a synchronized block.
        val values = sequenceOf(
                "rc_campaign_enabled" to remoteConfig.isVisible().toString(),
                "is_profile_type_verification_enabled" to remoteConfig.isAvailable().toString(),
                "AdvertisementId" to advertisementIdProvider.getDeviceId(),
                "is_logged_in" to isLoggedIn().toString(),
                "City" to (addressState.value?.cityName.orEmpty())
            ).toMap()
        
        synchronized(extraProperties) {
            // The session id is generated at most once; later calls keep the existing id and only
            // overwrite the other values.
            if (sessionId.isBlank()) {
                sessionId = Uuid.random().toString()
            }
            extraProperties["SessionId"] = sessionId
            extraProperties.putAll(values)
        }
    }
    
    // Logged in means: a user id, an auth token, a selected city and a non-guest session.
    private fun isLoggedIn(): Boolean {
        // A null session makes both the userId check and the isGuest check fail, so the result is
        // false.
        val token = userSessionProvider.get()
        return !token?.userId.isNullOrEmpty() &&
                !profileState.value?.authToken.isNullOrEmpty() &&
                !addressState.value?.cityId.isNullOrEmpty() &&
                userSessionProvider.get()?.isGuest() == false
    }
}
