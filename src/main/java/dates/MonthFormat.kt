package dates

import java.text.SimpleDateFormat
import java.util.Locale

/** "2026-12-31" (an ISO date, time part ignored) as "31 Dec"; text that is no date stays as it is. */
fun formatMonthAbbrev(date: String): String =
    runCatching { SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date.take(10)) }.getOrNull()
        ?.let { SimpleDateFormat("d MMM", Locale.US).format(it) } ?: date
