/*
 * Path pieces joined into the calendar-by-city request URL.
 */
package bazaar.tech.library.namaz.data.api

object ApiEndpoints {
    const val API_VERSION = "/v1"
    const val CALENDER_BY_CITY = "/calendarByCity"
}
