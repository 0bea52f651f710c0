package app.analytics9

import analytics.providers.EventSender

class ReferralTracker(
    val appEventLogger: EventSender
)
