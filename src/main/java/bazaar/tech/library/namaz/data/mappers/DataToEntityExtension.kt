/*
 * Turns a stored NamazEntity row into an Entity.Namaz by copying each prayer time, the date, the
 * timestamp and the Hijri fields one to one; the row's city is dropped.
 */
package bazaar.tech.library.namaz.data.mappers

import bazaar.tech.library.namaz.data.db.namaz.NamazEntity
import bazaar.tech.library.namaz.data.models.namaz.Entity

fun NamazEntity.map() = Entity.Namaz(
    timestamp = timestamp,
    Asr = Asr,
    Maghrib = Maghrib,
    Isha = Isha,
    Sunrise = Sunrise,
    Sunset = Sunset,
    Dhuhr = Dhuhr,
    Imsak = Imsak,
    date = date,
    Fajr = Fajr,
    Midnight = Midnight,

    hijriDate = hijriDate,
    hijriDay = hijriDay,
    hijriMonthNumber = hijriMonthNumber,
    hijriMonthEn = hijriMonthEn,
    hijriMonthAr = hijriMonthAr,
)
