/*
 * Sets a navigation argument's type to PackageDetailNavType, so that a packageDetail route value
 * is decoded into a PackageInfo. The nav graph applies it through navArgument.
 */
package airtime3

import androidx.navigation.NavArgumentBuilder
import navtype.PackageDetailNavType

/**
 * PackageInfo navigation argument type.
 */
object PackageDetailArgType : Function1<NavArgumentBuilder, Unit> {
    override fun invoke(arg: NavArgumentBuilder) {
        arg.type = PackageDetailNavType
    }
}
