package pricing

enum class RewardType2(val id: Long) {
    DISCOUNT(20),      // Discount rewards
    COINS(21),         // Coins rewards
    UNKNOWN(22);

    companion object {
        fun fromId(id: Long?): RewardType2? {
            // Returns null for a null id or one matching no entry, never UNKNOWN.
            return RewardType2.entries.find { it.id == id }
        }
    }
}
