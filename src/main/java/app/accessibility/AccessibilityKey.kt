/*
 * Names a semantics key for values of type T, with a merge function that by default keeps the
 * first non-null value.
 */
package app.accessibility

@Suppress("UNCHECKED_CAST")
class AccessibilityKey<T>(
    val name: String,
    val merger: (T?, T?) -> T? = KeepFirstNonNull.instance as (T?, T?) -> T?
) {
    var isMergeable = false
    constructor(name: String, isMergeable: Boolean, merger: (T?, T?) -> T?) :
        this(name, merger) {
            this.isMergeable = isMergeable
        }
    override fun toString(): String {
        return "AccessibilityKey: $name"
    }
}
