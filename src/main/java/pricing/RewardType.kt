/*
 * Reward kinds with numeric ids, which fromId maps back to an entry.
 */
package pricing

enum class RewardType(val id: Long) {
    DISCOUNT(20),      // Discount rewards
    COINS(21),         // Coins rewards
    UNKNOWN(22);

    companion object {
        /**
         * For example, 21 gives COINS, 22 gives UNKNOWN and 7 gives null.
         */
        fun fromId(id: Long?): RewardType? {
            // Returns null for a null id or one matching no entry, never UNKNOWN.
            return RewardType.entries.find { it.id == id }
        }
    }
}
