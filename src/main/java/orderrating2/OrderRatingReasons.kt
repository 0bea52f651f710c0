/*
 * Holds the fixed list of four order issues offered in the feedback sheet, each built from a
 * display text, an upper-case code and a drawable.
 */
package orderrating2

import models.OrderIssue
import bazaar.tech.com.R

internal object OrderRatingReasons {
  internal val reasons: List<OrderIssue> =
      listOf(OrderIssue("Missing items", "MISSING_ITEMS", R.drawable.missing_items), OrderIssue("Damaged or wrong items", "DAMAGED_OR_WRONG_ITEMS", R.drawable.damaged_items),
       OrderIssue("Delayed delivery", "DELAYED_DELIVERY", R.drawable.delayed_delivery),
       OrderIssue("Rider experience", "RIDER_EXPERIENCE", R.drawable.rider_experience))
}
