/*
 * Holds a name, an action and optional string-to-string metadata, and is Serializable.
 */
package com.dorbelia.newsfeed.model

import java.io.Serializable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClickToAction(
    val name: String,
    val action: String,
    val meta: Map<String, String>?
) : Serializable
