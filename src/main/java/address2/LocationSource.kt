/*
 * Whether a chosen location came from a search or a pinned point.
 */
package address2

enum class LocationSource {
  PIN, SEARCH
}
