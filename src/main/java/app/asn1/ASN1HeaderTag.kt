package app.asn1

import java.math.BigInteger

internal data class ASN1HeaderTag(
    val tagClass: Asn1TagClass,
    val tagForm: Asn1TagForm,
    val tagNumber: BigInteger,
    // Amount of bytes to read header tag.
    val readLength: Int,
) {

    /**
     * Assumes a single-byte identifier, so readLength is fixed at 1.
     */
    constructor(
        tagClass: Asn1TagClass,
        tagForm: Asn1TagForm,
        tagNumber: Int,
    ) : this(tagClass, tagForm, tagNumber.toBigInteger(), 1)

    // Cached long value of tag number, if it fits in long type.
    val tagNumberLong: Long? =
        when {
            // Long.MAX_VALUE itself compares as not smaller, so it maps to null even though it
            // would fit.
            tagNumber < Long.MAX_VALUE.toBigInteger() -> tagNumber.toLong()
            // Otherwise tag value won't fit in Long type, watch for OVERFLOW Exceptions.
            else -> null
        }

    /**
     * A tag number too large for Long never matches any Int tag.
     */
    fun hasTagNumber(tag: Int): Boolean = tagNumberLong?.let { it == tag.toLong() } ?: false

    fun isUniversalTag(tag: Int): Boolean {
        return tagClass == Asn1TagClass.Universal && hasTagNumber(tag)
    }

    companion object {
        /**
         * An explicit context tag wraps its inner value, so it must be constructed; a primitive
         * context tag with the same number returns false.
         */
        fun isExplicitTag(headerTag: ASN1HeaderTag, tag: Int): Boolean {
            return headerTag.tagClass == Asn1TagClass.ContextSpecific &&
                    headerTag.hasTagNumber(tag) &&
                    headerTag.tagForm == Asn1TagForm.Constructed
        }
    }
}
