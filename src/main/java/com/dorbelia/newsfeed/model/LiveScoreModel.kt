/*
 * Holds one match's state, teams, runs, wickets, overs, series and team images for the news feed.
 */
package com.dorbelia.newsfeed.model

import com.squareup.moshi.JsonClass

/**
 * Every field has a default, so the generated Moshi adapter fills keys missing from the JSON with
 * false, "", 0 or 0.0.
 */
@JsonClass(generateAdapter = true)
data class LiveScoreModel(
    val isMatchToday: Boolean = false,
    val isMatchLive:Boolean = false,
    val status:String = "",
    val state:  String = "",
    val startedAt: String = "",
    val team1: String = "",
    val team2: String = "",
    val battingTeam: String = "",
    val bowlingTeam: String = "",
    val team1Runs: Int = 0,
    val team2Runs: Int = 0,
    val team1Wickets: Int = 0,
    val team2Wickets: Int = 0,
    val overs: Double = 0.0,
    val seriesName: String = "",
    val team1Image: String = "",
    val team2Image: String = "",
)
