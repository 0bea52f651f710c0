package app.ui2

import androidx.constraintlayout.compose.ConstrainScope

// Pins the search background to every edge of the parent
object SearchConstraintsLayout : Function1<ConstrainScope, Unit> {
    /**
     * Links all four edges to the parent, so the box fills the ConstraintLayout it is placed in.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
    }
}
