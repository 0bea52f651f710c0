/*
 * Implements a flow builder's body as a suspending function object, taking every collaborator it
 * calls from the SignupUseCase. It emits exactly two values in order: Loading first, then either a
 * validation error or the service-area result.
 */
package app.signup.usecase

import app.cache2.CacheKey
import com.tech.bazaar.shared.common.domain.model.LatLong
import java.util.regex.Pattern
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import user.SignUpUser
import util.QuantityUtils

/**
 * Flow body of the consumer signup: emits [SignupResult.Loading], validates the name and, when it
 * is valid, resolves the location and emits the result of the zone check and store creation.
 */
class ValidateUserLambda(
    private val params: ValidateUserForSignupParams,
    private val useCase: SignupUseCase
) : suspend (FlowCollector<SignupResult>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<SignupResult>) {
        collector.emit(SignupResult.Loading)

        val name = params.name

        // For example, "Mary-Jane O'Neil" passes, while "Ann2" or a name with accented letters
        // fails the ASCII-only letter class.
        val (isValid, errorMessage) = when {
            // This check is needed because the pattern below also accepts empty and
            // whitespace-only names.
            name.isBlank() -> Pair(false, "Name cannot be empty")

            // Check if name contains invalid characters (allow alphabets, spaces, hyphens, and apostrophes)
            !Pattern.compile("^[a-zA-Z\\s'-]*$").matcher(name).matches() -> Pair(
                false,
                "Name must only have alphabet, spaces, hyphens and apostrophes"
            )

            else -> Pair(true, "")
        }

        // An invalid name emits an Error with coordinates 0.0, 0.0 and skips every lookup.
        if (isValid) {
            val eventTrackerLocation = useCase.eventTracker.getCacheValue(CacheKey.GUEST_LOCATION, LatLong.serializer())

            val userInfo = params.customerInfo

            // The cached guest location comes first. Otherwise the first value of the
            // selected-address flow is used, and address is null when neither exists.
            val address = eventTrackerLocation ?: useCase.preferences.getSelectedAddressFlow().first()
                ?.let { savedAddress ->
                    LatLong(savedAddress.latitude, savedAddress.longitude)
                }

            val latitude = QuantityUtils.orZero(address?.latitude)
            val longitude = QuantityUtils.orZero(address?.longitude)
            val selectedId = useCase.serviceAreaRepository.get()
            // city is the userId only when the stored selection is a guest. Any other selection,
            // or none, gives an empty string.
            val city = selectedId?.let { if (it.isGuest()) (it.userId) else "" } ?: ""
            val reverseGeocodedAddress = useCase.config.getAddressByLatLng(latitude, longitude)

            val signUpUser = SignUpUser(
                fullName = name,
                phoneNumber = userInfo.phoneNumber,
                lat = latitude,
                lng = longitude,
                address = reverseGeocodedAddress.address,
                city = city,
            )

            // The SignUpUser built here sets no store, zone or partner fields, so checkServiceArea
            // receives it together with userInfo.
            collector.emit(useCase.checkServiceArea(signUpUser, userInfo))
        } else collector.emit(SignupResult.Error(errorMessage, 0.0, 0.0))
    }
}
