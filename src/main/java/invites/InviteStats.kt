/*
 * Plain data for the referral screen: one InviteSummary of totals, and a list of RefereeItem rows,
 * each holding a name and a status string.
 */
package invites

/**
 * The invite stats the referral screen shows: the summary and the friends who joined with the code.
 */
data class InviteStats(val referral: InviteSummary, val referrals: List<RefereeItem>)

data class InviteSummary(val totalEarnings: Int, val activeFriends: Int)

data class RefereeItem(val name: String, val status: String)
