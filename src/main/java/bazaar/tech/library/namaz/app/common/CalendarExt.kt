/*
 * Calendar reads: the year, the month shifted from zero-based to one-based, and that month plus
 * one.
 */
package bazaar.tech.library.namaz.app.common

import java.util.Calendar

fun Calendar.getCurrentYear() = this.get(Calendar.YEAR)

fun Calendar.getCurrentMonth() = this.get(Calendar.MONTH) + 1

fun Calendar.getAfterCurrentMonth() = this.get(Calendar.MONTH) + 2
