package availability

/**
 * Whether Tez Cash top-up is available; a missing status reads as DISABLED.
 */
enum class TopUpAvailabilityStatus { ENABLED, DISABLED }
