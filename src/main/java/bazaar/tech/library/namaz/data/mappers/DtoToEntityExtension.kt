/*
 * Flattens the nested Namaz DTO into Entity.Namaz: prayer times come from timings, the timestamp
 * from date, the Gregorian date from date.gregorian, and the Hijri day, month number and month
 * names from date.hijri.
 */
package bazaar.tech.library.namaz.data.mappers

import bazaar.tech.library.namaz.data.dto.Namaz
import bazaar.tech.library.namaz.data.models.namaz.Entity

fun Namaz.map() = Entity.Namaz(
    timestamp = date.timestamp,
    Asr = timings.asr,
    Maghrib = timings.maghrib,
    Isha = timings.isha,
    Sunrise = timings.sunrise,
    Sunset = timings.sunset,
    Dhuhr = timings.dhuhr,
    Imsak = timings.imsak,
    date = date.gregorian.date,
    Fajr = timings.fajr,
    Midnight = timings.midnight,

    hijriDate = date.hijri.date,
    hijriDay = date.hijri.day,
    hijriMonthNumber = date.hijri.month.number,
    hijriMonthEn = date.hijri.month.en,
    hijriMonthAr = date.hijri.month.ar,
)
