package airtimestate

/** How an entered amount stands against the wallet balance and the telco's limits. */
enum class CoinStatusType { VALID, INVALID_COINS, MIN_AMOUNT, MAX_AMOUNT }
