/*
 * Lists the campaign states; UNKNOWN is the default status in CampaignUiState.
 */
package app.reward

enum class CampaignStatus { OPEN, COMPLETED, UNKNOWN }
