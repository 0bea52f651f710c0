package app.telco.model

/**
 * The unit of a telco package's duration, read by name from the package list.
 */
enum class DurationType { HOURS, DAYS, MONTHS }
