/*
 * Lists the kinds of gift a GameUiState can hold; its no-argument constructor uses LUCKY_DRAW.
 */
package app.reward

enum class GiftKind { PRODUCT, COINS, LUCKY_DRAW }
