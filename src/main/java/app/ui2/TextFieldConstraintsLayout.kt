package app.ui2

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

// Aligns the text field with every edge of the given reference
class TextFieldConstraintsLayout(
    private val constraintRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    /**
     * Linking all four edges to the reference gives this view the same bounds as the reference. If
     * one edge were dropped, the view would be placed by the other side alone.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constraintRef.start)
        constrainAs.end.linkTo(constraintRef.end)
        constrainAs.top.linkTo(constraintRef.top)
        constrainAs.bottom.linkTo(constraintRef.bottom)
    }
}
