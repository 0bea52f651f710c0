/*
 * Sets up the optional "amount" string navigation argument, which is null by default.
 */
package calvivex

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal val AmountArgBuilder = fun NavArgumentBuilder.() {
    type = NavType.StringType
    nullable = true
    defaultValue = null
}
