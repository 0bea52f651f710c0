package bazaar.tech.library.namaz.data.mappers

import bazaar.tech.library.namaz.data.db.namaz.NamazEntity
import bazaar.tech.library.namaz.data.models.namaz.Entity

/**
 * Rebuilds the domain model from a stored row; the city column is dropped, so a round trip through
 * the database loses which city the row belongs to.
 */
fun NamazEntity.map() = Entity.Namaz(
    timestamp = timestamp,
    Asr = asr,
    Maghrib = maghrib,
    Isha = isha,
    sunrise = sunrise,
    sunset = sunset,
    Dhuhr = dhuhr,
    imsak = imsak,
    date = date,
    Fajr = fajr,
    midnight = midnight,

    hijriDate = hijriDate,
    hijriDay = hijriDay,
    hijriMonthNumber = hijriMonthNumber,
    hijriMonthEn = hijriMonthEn,
    hijriMonthAr = hijriMonthAr,
)
