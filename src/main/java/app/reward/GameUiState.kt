/*
 * Holds the reward screen state for a won gift, shown on ScreenIds.gift with the gift image.
 */
package app.reward

import brand.gateway.ScreenIds

data class GameUiState(
    val giftType: GiftKind,
    val giftTitle: String?,
    val giftImageUrl: String,
    val giftAmount: String,
    val isAvailed: Boolean,
    val giftVariantId: String,

) : RewardUiState {
    /**
     * With no arguments it gives a LUCKY_DRAW state with a null giftTitle, so title falls back to
     * the coin text with giftAmount "some", ending in "won some coins".
     */
    constructor() : this(GiftKind.LUCKY_DRAW, null, "", "some", false, "")

    override val screenId: Long
        get() = ScreenIds.gift
    override val title: String
        get() = giftTitle ?: "Awesome! You\u2019ve won $giftAmount coins"
    override val iconResId: Int
        get() = R.drawable.gift_image

}
