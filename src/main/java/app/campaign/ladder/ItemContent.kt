package app.campaign.ladder

/**
 * List item content that only adds a spacer.
 */
val spacerItem = B0.a_2(false, -12292469, ItemSpacer)
