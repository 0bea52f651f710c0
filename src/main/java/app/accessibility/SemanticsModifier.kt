package app.accessibility

/** Receives values for [AccessibilityKey]s. */
interface SemanticsModifier {
    /**
     * Sets the [value] for the [key].
     */
    operator fun <T> set(key: AccessibilityKey<T>, value: T)
}
