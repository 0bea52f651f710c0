package app.airtime.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Semantics block applied to every network card, which passes the label "network card" to
 * l1.w_2.h.
 */
val NetworkCardSemantics: SemanticsPropertyReceiver.() -> Unit = {
    l1.w_2.h(this, "network card")
}
