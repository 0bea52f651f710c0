package app.topup.data

import app.topup.prefs.UserPrefsStore

/**
 * The top-up preferences, where the last loaded options are kept.
 */
class TopUpOptionsLocalSource(val preferences: UserPrefsStore)
