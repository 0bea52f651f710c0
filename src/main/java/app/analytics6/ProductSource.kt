/*
 * Lists where a product list or detail view was opened from, each with a numeric value.
 * ProductSourceTracker reports the constant name rather than this value, so renaming a constant
 * changes the tracked data.
 */
package app.analytics6

enum class ProductSource(val value: Long) {
    NORMAL(0),
    RECOMMENDATION(1),
    BANNER(2),
    CATEGORY_BANNER(3),
    BASKET_RECOMMENDATION(4),
    SEARCH(5),
    GAME_PRODUCT(6),
    USER_PROMO(7),
    VOLUMETRIC_DEALS(8),
    CATEGORY(9),
    CATEGORY_BY_NOTIFICATION(10),
    /**
     * Value 11 is unused, so from here on the value and the ordinal differ: this constant has
     * ordinal 11 but value 12.
     */
    BANNER_BY_NOTIFICATION(12),
    BUNDLE_DEALS(13),
    ARROW(14),
    USER_PROMO_OUT_OF_STOCK(15),
    ELTEBEX_BAZAAR(16),
    BRAND(17),
    POPULAR_ITEM_HOME(18),
    JUST_FOR_YOU_HOME(19),
    FREQUENTLY_BOUGHT_TOGETHER_BASKET(20),
    PRODUCT_DETAIL_FREQUENTLY_BOUGHT_TOGETHER(21),
    PRODUCT_DETAIL_SIMILAR_ITEMS(22),
    BUNDLE_DETAIL_FREQUENTLY_BOUGHT_TOGETHER(23),
    BUNDLE_DETAIL_SIMILAR_ITEMS(24),
    POPULAR_ITEM_BASKET(25),
    JUST_FOR_YOU_BASKET(26),
    HOME_MADE_IN_PAKISTAN(27),
    BASKET_MADE_IN_PAKISTAN(28),
    BUY_IT_AGAIN(29),
    PRODUCT(30),
    BASKET_SIMILAR_ITEMS(31),
    MADE_IN_PAKISTAN_SEARCH(32),
    POPULAR_ITEM_SEARCH(33),
    SUPER_SAVERS_HOME(34),
    SEASONAL_DEALS_HOME(35),
    HOME_SEARCH(36),
    PRODUCT_BY_CATEGORY_SEARCH(37),
    PRODUCT_BY_BRAND_SEARCH(38);

    companion object {

    }
}
