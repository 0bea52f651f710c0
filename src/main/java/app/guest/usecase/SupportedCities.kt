/*
 * City names matched against geocoded cities; when several match, the earliest listed wins.
 */
package app.guest.usecase

object SupportedCities {
    val supportedCities = setOf(
        "Karachi", "Hyderabad", "Islamabad", "Lahore", "Gujranwala", "Sialkot",
        "Faisalabad", "Multan", "Rawalpindi", "Sukkur"
    )
}
