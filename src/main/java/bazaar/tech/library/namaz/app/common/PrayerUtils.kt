/*
 * Works out prayer timing for today from the device clock and default time zone. Each prayer time
 * is laid onto today's calendar, and the search picks the first prayer still ahead or wraps to the
 * first one tomorrow. setAlertTime then stamps the chosen prayer. findAppropriatePrayer sets a
 * current flag from thirty-minute windows, and remainTiming turns a stamped prayer into a
 * minutes-left label.
 */
package bazaar.tech.library.namaz.app.common

import android.text.format.DateUtils
import bazaar.tech.library.namaz.data.mappers.convert
import bazaar.tech.library.namaz.data.mappers.isRamadan
import bazaar.tech.library.namaz.data.mappers.nameOf
import bazaar.tech.library.namaz.data.models.namaz.Entity
import bazaar.tech.library.namaz.data.models.namaz.Entity.Namaz
import bazaar.tech.library.namaz.data.models.namaz.Entity.Prayer
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

object PrayerUtils {
    /**
     * Thirty minutes in milliseconds: 30 × 60 × 1000 = 1,800,000.
     */
    const val THIRTY_MINUTES = 1800000

    /**
     * Order matters: isPrayerTimeGone compares positions in this list, and findAppropriatePrayer
     * treats a started prayer as current only if its name appears here.
     */
    val prayerList: ArrayList<String> =
        arrayListOf("Fajr", "Sunrise", "Dhuhr", "Asr", "Maghrib", "Isha")

    /**
     * Writes the alert moment into the prayer. Fajr during Ramadan is stamped one minute earlier,
     * so a 05:00 Fajr gets 04:59.
     */
    private fun setAlertTime(prayer: Entity.Prayer, calendar: Calendar) {
        if (prayer.isRamadan && prayer.name == nameOf(Namaz::Fajr)) {
            prayer.timestamp = DateUtil.minusOneMinute(calendar.timeInMillis)
        } else {
            prayer.timestamp = calendar.timeInMillis
        }
    }

    /**
     * Checks from Isha back to Fajr and returns the latest prayer whose time, converted by
     * removePKT().toDate(), is at or before now. Before Fajr it returns a prayer with an empty
     * name and time.
     */
    fun currentPrayer(namaz: Namaz): Entity.Prayer {
        // current time
        val time = Date().time
        val isRamadan = isRamadan(namaz.hijriMonthEn)
        // isha
        return if (namaz.Isha.removePKT().toDate() - time <= 0) Entity.Prayer(
            name = nameOf(Namaz::Isha),
            time = namaz.Isha,
            isRamadan = isRamadan
        )
        // maghrib
        else if (namaz.Maghrib.removePKT().toDate() - time <= 0) Entity.Prayer(
            name = nameOf(Namaz::Maghrib),
            time = namaz.Maghrib,
            isRamadan = isRamadan
        ) // asr
        else if (namaz.Asr.removePKT().toDate() - time <= 0) Entity.Prayer(
            name = nameOf(Namaz::Asr),
            time = namaz.Asr,
            isRamadan = isRamadan
        ) // dhuhr
        else if (namaz.Dhuhr.removePKT().toDate() - time <= 0) Entity.Prayer(
            name = nameOf(Namaz::Dhuhr),
            time = namaz.Dhuhr,
            isRamadan = isRamadan
        ) // sunrise
        else if (namaz.Sunrise.removePKT().toDate() - time <= 0) Entity.Prayer(
            name = nameOf(Namaz::Sunrise),
            time = namaz.Sunrise,
            isRamadan = isRamadan
        ) // fajr
        else if (namaz.Fajr.removePKT().toDate() - time <= 0) Entity.Prayer(
            name = nameOf(Namaz::Fajr),
            time = namaz.Fajr,
            isRamadan = isRamadan
        )
        // all time are off-set
        else Entity.Prayer(
            name = "",
            time = "", // current time will be used if no time is set
            isRamadan = isRamadan
        )
    }

    /**
     * Returns the next prayer with a current flag. The flag is 0 while the latest started listed
     * prayer is under thirty minutes old, and that prayer is returned instead. It is 1 when the
     * next prayer is more than thirty minutes away, and 2 otherwise. With Asr at 16:30, 14:00
     * gives Asr with 1 and 16:10 gives Asr with 2. With Dhuhr at 13:00, 13:10 gives Dhuhr with 0.
     */
    fun findAppropriatePrayer(namaz: Namaz): Prayer? {
        val todayCal = Calendar.getInstance(TimeZone.getDefault()).apply {
            timeInMillis = System.currentTimeMillis()
        }
        var calendarOfThePrayer = Calendar.getInstance(TimeZone.getDefault()).apply {
            timeInMillis = System.currentTimeMillis()
        }
        var selectedNewPrayer: Prayer? = null
        val prayers = namaz.convert()

        for (prayer in prayers) {
            // getCalendarFromPrayerTime rewrites this same calendar in place, so after the break
            // it holds the chosen prayer's moment, which the thirty-minute check below reads.
            calendarOfThePrayer = getCalendarFromPrayerTime(calendarOfThePrayer, prayer.time.removePKT())
            if (calendarOfThePrayer.after(todayCal)) {
                selectedNewPrayer = prayer
                setAlertTime(selectedNewPrayer, calendarOfThePrayer)
                break
            }
        }

        // Every prayer today has passed, so the first one earlier than now is moved to tomorrow.
        if (selectedNewPrayer == null) {
            for (prayer in prayers) {
                calendarOfThePrayer = getCalendarFromPrayerTime(calendarOfThePrayer, prayer.time.removePKT())
                if (calendarOfThePrayer.before(todayCal)) {
                    calendarOfThePrayer.add(Calendar.DAY_OF_YEAR, 1)
                    selectedNewPrayer = prayer
                    setAlertTime(selectedNewPrayer, calendarOfThePrayer)
                    break
                }
            }
        }

        val currentPrayer = currentPrayer(namaz)
        // When currentPrayer found nothing, its name is empty, so the first branch below is
        // skipped whatever this calendar holds.
        val currentPrayerCal = getCalendarFromPrayerTime(currentPrayer.time.removePKT())

        if (currentPrayer.name.isNotEmpty() &&
            todayCal.timeInMillis < (currentPrayerCal.timeInMillis + THIRTY_MINUTES) &&
            prayerList.contains(currentPrayer.name)
        ) {
            selectedNewPrayer = currentPrayer
            selectedNewPrayer.current = 0
        } else if (calendarOfThePrayer.timeInMillis - THIRTY_MINUTES > todayCal.timeInMillis) {
            /*this is the case where new namaz day just start in calendar
            so today namaz will be set to current
            */
            selectedNewPrayer?.current = 1
        } else {
            /*   this is the case where a namaz just passed in calendar
                so next day namaz will be set to next
               */
            selectedNewPrayer?.current = 2
        }
        return selectedNewPrayer
    }

    /**
     * Runs the same two-pass search as findAppropriatePrayer, without the current flag; an empty
     * list gives null.
     */
    fun findNextPrayer(todayPrayerList: ArrayList<Prayer>): Prayer? {
        val todayCal = Calendar.getInstance(TimeZone.getDefault()).apply {
            timeInMillis = System.currentTimeMillis()
        }
        var calendarOfThePrayer = Calendar.getInstance(TimeZone.getDefault()).apply {
            timeInMillis = System.currentTimeMillis()
        }
        var selectedNewPrayer: Prayer? = null
        for (prayer in todayPrayerList) {
            calendarOfThePrayer =
                getCalendarFromPrayerTime(calendarOfThePrayer, prayer.time.removePKT())
            if (calendarOfThePrayer.after(todayCal)) {
                selectedNewPrayer = prayer
                setAlertTime(selectedNewPrayer, calendarOfThePrayer)
                break
            }
        }

        if (selectedNewPrayer == null) {
            for (prayer in todayPrayerList) {
                calendarOfThePrayer =
                    getCalendarFromPrayerTime(calendarOfThePrayer, prayer.time.removePKT())
                if (calendarOfThePrayer.before(todayCal)) {
                    calendarOfThePrayer.add(Calendar.DAY_OF_YEAR, 1)
                    selectedNewPrayer = prayer
                    setAlertTime(selectedNewPrayer, calendarOfThePrayer)
                    break
                }
            }
        }

        return selectedNewPrayer
    }

    /**
     * Sets hour and minute from the first two colon-separated parts of prayerTime and zeroes
     * seconds and milliseconds on the given calendar, which it mutates and returns. Null leaves
     * cal unchanged. Text without a numeric hour and minute throws, since nothing here catches it.
     */
    fun getCalendarFromPrayerTime(
        cal: Calendar,
        prayerTime: String? = ""
    ): Calendar {
        prayerTime?.split(":")?.apply {
            cal.set(Calendar.HOUR_OF_DAY, this[0].toInt())
            cal.set(Calendar.MINUTE, this[1].toInt())
            cal.set(Calendar.SECOND, 0)
            cal.set(Calendar.MILLISECOND, 0)
        }
        return cal
    }

    /**
     * Compares positions in prayerList, so a current of "Asr" (3) against "Dhuhr" (2) gives true.
     * An unlisted name has index -1, so an unlisted prayerName with a listed current also gives
     * true.
     */
    fun isPrayerTimeGone(currentPrayer: String, prayerName: String): Boolean {
        val current = prayerList.indexOf(currentPrayer)
        val prayer = prayerList.indexOf(prayerName)
        return current > prayer
    }

    /**
     * Builds a minutes-left label from the prayer's timestamp, or from now if it has none. Any
     * exception yields "time".
     */
    fun remainTiming(prayer: Prayer): String {
         return try {
            val now = Date()
            val time = prayer.timestamp ?: now.time

            val diff = (time - now.time)
            val difference = (diff / 1000L)
            val timer = DateUtils.formatElapsedTime(difference)
            // formatElapsedTime gives "MM:SS" under an hour and "H:MM:SS" at an hour or more; both
            // are read as whole minutes.
            val parts = timer.split(":")
            // 3,725 s formats as "1:02:05" and reads as 62, giving "62 mins". 90 s is "01:30",
            // giving "1 min", and 45 s is "00:45", giving "few seconds".
            val getHrs = if (parts.size > 2) parts[0].toInt() * 60 + parts[1].toInt() else parts[0].toInt()
            if (getHrs > 1)
            "${getHrs} mins"
            else if (getHrs > 0) {
             "${getHrs} min"
            } else
            "few seconds"
        } catch (e: Exception) {
            "time"
        }
    }

    /**
     * Works like the overload above but on a fresh calendar set to now, and it swallows parse
     * errors. Fields are set in order, so "05:xx" keeps hour 5 with the current minutes.
     */
    fun getCalendarFromPrayerTime(prayerTime: String? = ""): Calendar {
        val cal = Calendar.getInstance(TimeZone.getDefault())
        try {
            prayerTime?.split(":")?.apply {
                cal.set(Calendar.HOUR_OF_DAY, this[0].toInt())
                cal.set(Calendar.MINUTE, this[1].toInt())
                cal.set(Calendar.SECOND, 0)
                cal.set(Calendar.MILLISECOND, 0)
            }
        } catch (e: Exception) {
            // unparsable time keeps the current time
        }
        return cal
    }
}
