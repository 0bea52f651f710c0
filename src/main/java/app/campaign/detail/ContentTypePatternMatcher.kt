/*
 * Wraps a ktor ContentType as a ContentTypeMatcher that accepts any content type matching it as a
 * pattern, wildcards included.
 */
package app.campaign.detail

import io.ktor.http.ContentType
import io.ktor.http.ContentTypeMatcher

class ContentTypePatternMatcher(private val expectedType: ContentType) : ContentTypeMatcher {
    override fun contains(contentType: ContentType): Boolean {
        return contentType.match(expectedType)
    }
}
