package bazaar.tech.library.namaz.data.mappers

import bazaar.tech.library.namaz.data.db.namaz.NamazEntity
import bazaar.tech.library.namaz.data.models.namaz.Entity

/**
 * A null city is not rejected: toString() stores the literal text "null" as the city.
 */
fun Entity.Namaz.map(city: String?) = NamazEntity(
    timestamp = timestamp,
    asr = Asr,
    maghrib = Maghrib,
    isha = Isha,
    sunrise = sunrise,
    sunset = sunset,
    dhuhr = Dhuhr,
    imsak = imsak,
    date = date,
    fajr = Fajr,
    midnight = midnight,
    city = city.toString(),

    hijriDate = hijriDate,
    hijriDay = hijriDay,
    hijriMonthNumber = hijriMonthNumber,
    hijriMonthEn = hijriMonthEn,
    hijriMonthAr = hijriMonthAr,
)
