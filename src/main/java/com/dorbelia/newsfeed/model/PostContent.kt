/*
 * Serializable media item of a post: id, url and PostContentType, none optional.
 */
package com.dorbelia.newsfeed.model

import id.PostContentType

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostContent(
    val id: String,
    val url: String,
    val type: PostContentType
): java.io.Serializable
