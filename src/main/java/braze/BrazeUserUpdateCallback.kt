/*
 * Copies an AnalyticsUser's profile onto the Braze user once Braze supplies it: name, email,
 * phone, home city, last known location and then each properties entry as a custom attribute. On
 * error it only logs the callback.
 */
package braze

import com.braze.BrazeUser
import com.braze.events.IValueCallback
import analytics5.AnalyticsUser
import app.core.logError

class BrazeUserUpdateCallback(private val analyticsUser: AnalyticsUser) :
    IValueCallback<BrazeUser> {

    override fun onSuccess(brazeUser: BrazeUser) {
        with(analyticsUser) {
            // The qualified this@with reads each value from analyticsUser, because inside apply
            // the innermost receiver is brazeUser.
            brazeUser.apply {
                setFirstName(this@with.firstName)
                setLastName(this@with.lastName)
                setEmail(this@with.email)
                setPhoneNumber(this@with.phone)
                setHomeCity(this@with.cityName)
                setLastKnownLocation(this@with.latitude, this@with.longitude)
                properties.forEach { property ->
                    setCustomUserAttribute(property.key, property.value)
                }
            }
        }
    }

    override fun onError() {
        logError(this@BrazeUserUpdateCallback)
    }
}
