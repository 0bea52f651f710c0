/*
 * Wraps a card's click handler as a zero-argument function object, so Card can call it directly
 * and it can forward the tapped config.
 */
package app.airtime.ui

import app.telco.model.ServiceStatus
import com.tech.bazaar.airtime.domain.entity.telcoconfig.TelcoConfig

/** Calls [onSelect] only for an active config while [selected] is false. */
class ConfigClickAction(
    val config: TelcoConfig,
    val selected: Boolean,
    val onSelect: (TelcoConfig) -> Unit
) : () -> Unit {
    override fun invoke() {
        // A tap on an inactive or pending config, or one made while selected is true, does
        // nothing.
        if (config.status == ServiceStatus.ACTIVE && !selected) {
            onSelect(config)
        }
    }
}
