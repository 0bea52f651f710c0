/*
 * Expands one day's Entity.Namaz into five Entity.Prayer items in the order Fajr, Dhuhr, Asr,
 * Maghrib, Isha, all sharing one Ramadan flag.
 */
package bazaar.tech.library.namaz.data.mappers

import bazaar.tech.library.namaz.data.models.namaz.Entity
import kotlin.reflect.KCallable

fun Entity.Namaz.convert(): ArrayList<Entity.Prayer> {
    val isRamadan = isRamadan(hijriMonthEn)

    return arrayListOf(
        Entity.Prayer(nameOf(Entity.Namaz::Fajr), Fajr, isRamadan, 0L, 0),
        Entity.Prayer(nameOf(Entity.Namaz::Dhuhr), Dhuhr, isRamadan, 0L, 0),
        Entity.Prayer(nameOf(Entity.Namaz::Asr), Asr, isRamadan, 0L, 0),
        Entity.Prayer(nameOf(Entity.Namaz::Maghrib), Maghrib, isRamadan, 0L, 0),
        Entity.Prayer(nameOf(Entity.Namaz::Isha), Isha, isRamadan, 0L, 0),
    )
}

/**
 * This is an exact, case-sensitive match against MonthType.Ramadan's value.
 */
fun isRamadan(month: String): Boolean {
    return month == Entity.MonthType.Ramadan.value
}

/**
 * For example, Entity.Namaz::Fajr yields "Fajr", so renaming a property renames the prayer.
 */
fun nameOf(callable: KCallable<*>): String {
    return callable.name
}
