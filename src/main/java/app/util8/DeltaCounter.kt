package app.util8

// The constructor argument is not used; the count always starts at 0.
class DeltaCounter @JvmOverloads constructor(@Suppress("UNUSED_PARAMETER") initialCount: Int = 0) {
    var count: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeltaCounter) return false
        return count == other.count
    }

    /**
     * Hash and equality follow the mutable count, so changing count while the object is a hash key
     * strands the entry.
     */
    override fun hashCode(): Int = count

    override fun toString(): String = "DeltaCounter(count=$count)"
}
