/*
 * Home navigation state: whether the campaign detail screen shows, and the ongoing game id.
 */
package app.navhost

data class HomeNavUIStateModel(val shouldShowCampaignDetailScreen: Boolean, val onGoingGameId: String?)
