/*
 * Declares an empty interface that adds no members to implementers.
 */
package basket.usecase

interface BasketUpdateMarker
