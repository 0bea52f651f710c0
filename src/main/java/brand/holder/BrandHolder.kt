/*
 * Wraps an analytics tracker exposed as the public delegate property.
 */
package brand.holder

import analytics6.AnalyticsTracker

class BrandHolder(
    val delegate: AnalyticsTracker
)
