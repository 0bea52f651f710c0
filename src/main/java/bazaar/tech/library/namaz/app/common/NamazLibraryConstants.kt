/*
 * String constants for the prayer-time feature: a default city, a day placeholder, the prayer-time
 * API host, and the notification URI and intent extra keys.
 */
package bazaar.tech.library.namaz.app.common

object NamazLibraryConstants {
    // for demo or default city
    const val DEFAULT_CITY = "Karachi"
    const val DUMMY_DAY = "32"
    const val BASE_URL = "https://api.aladhan.com"


    const val NAMAZ_NOTIFICATION_RECEIVER = "bazaar-library://namaz"
    const val NAMAZ_NAME_EXTRA = "NAMAZ_NAME_EXTRA"
    const val NAMAZ_AUDIO_CLICK = "NAMAZ_AUDIO_CLICK"
    const val NAMAZ_SHARE_CLICK = "NAMAZ_SHARE_CLICK"

}
