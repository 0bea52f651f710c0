/*
 * Holds one untyped source that starts as null. JvmField exposes it to Java as a plain public
 * field with no getter or setter.
 */
package topupmapper

/**
 * Maps the top-up wallet; [source] is set after construction and must be set before use.
 */
class WalletMapper {
    @JvmField
    var source: Any? = null
}
