/*
 * Navigation options callback that passes the builder to NavOptionsBuilder.a.
 */
package ixlatia.ui

import androidx.navigation.NavOptionsBuilder

internal object NavigateAction : Function1<NavOptionsBuilder, Unit> {
    public override fun invoke(builder: NavOptionsBuilder) {
        NavOptionsBuilder.a(builder)
    }
}
