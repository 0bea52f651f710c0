/*
 * Builds the NamazEntity row from an Entity.Namaz by copying each field one to one and adding the
 * given city.
 */
package bazaar.tech.library.namaz.data.mappers

import bazaar.tech.library.namaz.data.db.namaz.NamazEntity
import bazaar.tech.library.namaz.data.models.namaz.Entity

fun Entity.Namaz.map(city: String?) = NamazEntity(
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
    city = city.toString(),

    hijriDate = hijriDate,
    hijriDay = hijriDay,
    hijriMonthNumber = hijriMonthNumber,
    hijriMonthEn = hijriMonthEn,
    hijriMonthAr = hijriMonthAr,
)
