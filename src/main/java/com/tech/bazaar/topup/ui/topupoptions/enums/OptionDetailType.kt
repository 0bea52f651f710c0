package com.tech.bazaar.topup.ui.topupoptions.enums

/**
 * The ways to load the wallet; stored and sent by name (e.g. a request type of "TEZ_CASH").
 */
enum class OptionDetailType { EASY_PAISA, JAZZ_CASH, TEZ_CASH, BAZAAR }
