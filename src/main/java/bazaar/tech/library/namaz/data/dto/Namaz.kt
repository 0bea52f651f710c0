/*
 * Gson targets for the prayer-time answer. Each day holds its timings and its date, and the date
 * splits into readable, gregorian and hijri parts.
 */
package bazaar.tech.library.namaz.data.dto

import com.google.gson.annotations.SerializedName

/** One day of the calendarByCity answer, as the aladhan API shapes it. */
data class Namaz(val timings: Timings, val date: Date)

/**
 * SerializedName maps the API's capitalised keys, and every timing stays the raw string the API
 * sends.
 */
data class Timings(
    @SerializedName("Asr") val asr: String,
    @SerializedName("Dhuhr") val dhuhr: String,
    @SerializedName("Fajr") val fajr: String,
    @SerializedName("Imsak") val imsak: String,
    @SerializedName("Isha") val isha: String,
    @SerializedName("Maghrib") val maghrib: String,
    @SerializedName("Midnight") val midnight: String,
    @SerializedName("Sunrise") val sunrise: String,
    @SerializedName("Sunset") val sunset: String,
)

/**
 * timestamp is kept as a string, not a number.
 */
data class Date(val readable: String, val timestamp: String, val gregorian: Gregorian, val hijri: Hijri)

data class Gregorian(val date: String, val format: String)

data class Hijri(val date: String, val format: String, val day: String, val month: Month, val holidays: List<String>)

data class Month(val number: Int, val en: String, val ar: String)
