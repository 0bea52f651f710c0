/*
 * Defines the product badges the UI can show, each pairing a full label, a shorter label, a
 * drawable and a banner colour.
 */
package app.ui4

import androidx.compose.ui.graphics.Color

enum class BadgeType(val text: String, val shortText: String, val iconResId: Int, val bannerColor: Color) {
    NEW(
        text = "NEW!",
        shortText = "NEW!",
        iconResId = R.drawable.new_offer_icon,
        bannerColor = Color(0xFFFF9800)
    ),
    FRESH(
        text = "FRESHLY PICKED ON THE DAY OF DELIVERY",
        shortText = "FRESHLY PICKED",
        iconResId = R.drawable.freshly_picked_v2,
        bannerColor = Color(0xFF029935)
    ),
    SAVER(
        text = "SUPER SAVER",
        shortText = "SUPER SAVER",
        iconResId = R.drawable.super_saver_v3,
        bannerColor = Color(0xFF7102CC)
    ),
    BESTSELLING(
        text = "BEST SELLING",
        shortText = "BEST SELLING",
        iconResId = R.drawable.best_selling,
        bannerColor = Color(0xFFCC0389)
    ),
    PICK(
        text = "PICK OF THE DAY",
        shortText = "PICK OF THE DAY",
        iconResId = R.drawable.pick_of_the_day,
        bannerColor = Color(0xFF029999)
    );

    companion object {
        /**
         * Only the full text is compared, ignoring case, and anything unmatched becomes NEW. For
         * example, "super saver" gives SAVER, while the short label "FRESHLY PICKED" gives NEW.
         */
        fun fromText(text: String): BadgeType = entries.find { it.text.equals(text, true) } ?: NEW
    }
}
