/*
 * Plain data holders for prayer times: Namaz keeps one day's times as strings with its Gregorian
 * and Hijri date fields, Prayer pairs one named time with a Ramadan flag, and MonthType names
 * Ramadan.
 */
package bazaar.tech.library.namaz.data.models.namaz

/**
 * The library's models: a day's timings (as `NamazEntity` stores them) and one prayer of the day.
 */
class Entity {
    data class Namaz(
        val Asr: String,
        val Dhuhr: String,
        val Fajr: String,
        val Imsak: String,
        val Isha: String,
        val Maghrib: String,
        val Midnight: String,
        val Sunrise: String,
        val Sunset: String,
        val timestamp: String,
        val date: String,
        val hijriDate: String,
        val hijriDay: String,
        val hijriMonthNumber: Int,
        val hijriMonthEn: String,
        val hijriMonthAr: String,
    )

    /**
     * timestamp and current are mutable and have defaults, so a Prayer can be built from name and
     * time and filled in afterwards.
     */
    data class Prayer(
        val name: String,
        val time: String,
        val isRamadan: Boolean,
        var timestamp: Long? = null,
        var current: Int = 0,
    )

    enum class MonthType(val value: String) { Ramadan("Ramadan") }
}
