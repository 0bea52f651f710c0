/*
 * Feed post model decoded by NewsfeedModelJsonAdapter; clickAction and isCardView have defaults,
 * while cta and content may be null.
 */
package com.dorbelia.newsfeed.model

import id.ClickType

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewsfeedModel(
    val id: String,
    val title: String,
    val description: String,
    val cta: List<ClickToAction>?,
    val content: List<PostContent>?,
    val updatedAtInMillis: Long,
    val clickAction: ClickType = ClickType.CARD, // default to CARD
    val isCardView: Boolean = false // default to false
): java.io.Serializable
