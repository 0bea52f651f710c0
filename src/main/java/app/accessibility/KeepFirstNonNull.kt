package app.accessibility

/** Defines how to merge two values of an [AccessibilityKey]. */
// By default we keep the first non-null value.
class KeepFirstNonNull {
    companion object {
        /**
         * Returns the parent value unless it is null, so a child value only fills a gap and never
         * overrides.
         */
        val instance = { parentValue: Any?, childValue: Any? -> parentValue ?: childValue }
    }
}
