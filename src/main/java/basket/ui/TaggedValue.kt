package basket.ui

/**
 * Equality depends on the tag: tag 0 compares by class only, and any other tag compares by
 * identity.
 */
class TaggedValue(val value: Any?, val tag: Int) {

    // Tag 0 compares by class only; other tags fall back to identity.
    override fun equals(other: Any?): Boolean =
        if (tag == 0) this === other || other == null || TaggedValue::class.java == other::class.java
        else super.equals(other)

    /**
     * For tag 0, value must be a function, or the cast fails.
     */
    override fun hashCode(): Int =
        if (tag == 0) (value as () -> Any?).hashCode()
        else super.hashCode()
}
