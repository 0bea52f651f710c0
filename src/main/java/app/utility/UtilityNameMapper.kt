/*
 * A String-to-String function that delegates every call to CampaignUtils::capitalize.
 */
package app.utility

import app.campaign2.CampaignUtils

object UtilityNameMapper : (String) -> String by CampaignUtils::capitalize
