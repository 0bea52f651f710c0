/*
 * Pins a composable's start and top to its parent's, placing it in the top-start corner;
 * OrderDetailsContent uses it for the status text column.
 */
package app.confirmation.view

import androidx.constraintlayout.compose.ConstrainScope

object StatusIconConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            val drawableRef = parent
            start.linkTo(drawableRef.start)
            top.linkTo(drawableRef.top)
        }
    }
}
