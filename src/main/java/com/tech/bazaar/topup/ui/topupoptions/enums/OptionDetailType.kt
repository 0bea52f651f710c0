/*
 * Lists the wallet top-up methods, each bundling an analytics label with the string and drawable
 * resources for its card.
 */
package com.tech.bazaar.topup.ui.topupoptions.enums

import androidx.compose.ui.Modifier
import com.tech.bazaar.topup.R

/**
 * The ways to load the wallet; stored and sent by name (e.g. a request type of "TEZ_CASH"). Each
 * has the name its analytics events carry, and the title and image its option card shows.
 */
enum class OptionDetailType(val optionName: String, val titleRes: Int, val imageRes: Int) {
    /**
     * optionName differs from the entry's name, as TEZ_CASH does from "TezCash"; renaming an entry
     * changes the stored values, not the analytics ones.
     */
    EASY_PAISA("Easypaisa", R.string.top_up_option_easypaisa, R.drawable.ic_easypaisa),
    JAZZ_CASH("JazzCash", R.string.top_up_option_jazzcash, R.drawable.ic_jazz),
    TEZ_CASH("TezCash", R.string.top_up_option_tezcash, R.drawable.ic_tle_tez_cash),
    BAZAAR("Bazaar", R.string.top_up_option_bazaar, R.drawable.ic_cash);

    /** The option card's image keeps its drawable's own size. */
    val imageModifier: Modifier get() = Modifier
}
