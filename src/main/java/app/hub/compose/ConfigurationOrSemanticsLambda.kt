/*
 * Single-argument callback whose casts depend on mode: mode 0 hands an l1.z_2 argument and a B_2
 * receiver to E_2.a, other modes store a fresh Configuration copy into an n0_2 holder, so later
 * changes to the passed object do not reach it. CampaignHubCard uses mode 0.
 */
package app.hub.compose

import H1.B_2
import H1.E_2
import android.content.res.Configuration
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import l1.z_2
import t0.M_2
import t0.n0_2

// Mode 0 applies the layout's semantics; any other mode stores a copy of a changed configuration.
class ConfigurationOrSemanticsLambda(
    val receiver: Any,
    val mode: Int
) : (Any) -> Unit {
    override fun invoke(argument: Any) {
        when (this.mode) {
            0 -> {
                val semantics = argument as z_2
                E_2.a(semantics, this.receiver as B_2)
                return
            }
            else -> {
                val configuration = argument as Configuration
                val configurationCopy = Configuration(configuration)
                val localConfiguration: M_2 = AndroidCompositionLocals_androidKt.a_5
                (this.receiver as n0_2<Configuration>).value = configurationCopy
                return
            }
        }
    }
}
