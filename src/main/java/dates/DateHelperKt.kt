package dates

import kotlinx.datetime.TimeZone

/** Parses an ISO 8601 string to epoch millis, reading strings without an offset as UTC. */
fun DateHelper.parseUtcMillis(iso: String?): Long = parseToEpochMillis(iso, TimeZone.UTC)
