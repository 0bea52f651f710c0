package com.tech.bazaar.topup.ui.topupoptions.enums

/**
 * How a top-up option's fee is charged; UNKNOWN when the config names no known type.
 */
enum class FeeType { FLAT, PERCENTAGE, UNKNOWN }
