/*
 * Values sent as scroll_type in recommendation carousel scroll events.
 */
package app.analytics3

enum class ScrollType {
    SCROLL_FIRST, SCROLL_TO_END
}
