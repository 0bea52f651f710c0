/*
 * Fixed set of benefit kinds, declared without any constructor properties.
 */
package app.benefit

enum class BenefitType(
) {
    REFUND,
    GIFT,
    GAME_WHEEL,
    CARE,
    DISCOUNT,
    PROFILE_VERIFICATION,
    INAAM_BAZAAR,
    BAZAAR_COINS,
    TOP_UP,
    REFERRAL,
    PROMOTION
}
