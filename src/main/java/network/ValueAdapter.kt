package network

/**
 * Hands a component value on as a source: kind 1 the top-up shared helper (for the wallet
 * mapper), kind 5 the build info.
 */
class ValueAdapter(@JvmField val source: Any, @JvmField val kind: Int)
