package app.asn1

/**
 * Tag form: Primitive has a known subform type, like an integer, or octet string. Constructed must
 * be parsed to find the subform type for the sequence.
 */
internal enum class Asn1TagForm {
    /**
     * Primitive is first, matching form bit 0.
     */
    Primitive, Constructed
}
