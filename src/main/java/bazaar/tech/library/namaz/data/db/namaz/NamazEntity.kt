/*
 * Room row for namaz_table, keyed by timestamp: one day's prayer times as text, with its Gregorian
 * date, Hijri date details and city. Every field is non-null and mirrors the columns of the
 * version 6 migration.
 */
package bazaar.tech.library.namaz.data.db.namaz

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "namaz_table")
data class NamazEntity(
    @PrimaryKey
    val timestamp: String,
    val Asr: String,
    val Dhuhr: String,
    val Fajr: String,
    val Imsak: String,
    val Isha: String,
    val Maghrib: String,
    val Midnight: String,
    val Sunrise: String,
    val Sunset: String,
    val date: String,
    val city: String,
    val hijriDate: String,
    val hijriDay: String,
    val hijriMonthNumber: Int,
    val hijriMonthEn: String,
    val hijriMonthAr: String
)
