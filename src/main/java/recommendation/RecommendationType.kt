/*
 * Lists the recommendation kinds, each with a fixed integer value; the values run from 100 to 108,
 * then skip 109 to 110.
 */
package recommendation

enum class RecommendationType(val value: Int)
{
    FREQUENTLY_BOUGHT_TOGETHER(100),
    POPULAR_ITEMS(101),
    SIMILAR_ITEMS(102),
    UNKNOWN(103),
    NONE(104),
    JUST_FOR_YOU(105),
    BUY_IT_AGAIN(106),
    MADE_IN_PAKISTAN(107),
    SUPER_SAVERS(108),
    SEASONAL_DEALS(110);

    companion object
}
